/*
 * Wraps one input item in a no-argument Kotlin callback that asks that item to take focus when it
 * runs and then returns Unit; ScrollToInputAction builds one and passes it to the page fragment's
 * scroll call.
 */
package li.yapp.sdk.features.form2.presentation.view;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem;


public final class FocusInputAction extends Lambda implements Function0 {
    public final BaseInputComponentItem<? extends ViewDataBinding> item;

    public FocusInputAction(BaseInputComponentItem<? extends ViewDataBinding> item) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        this.item.requestFocus();
        return Unit.INSTANCE;
    }
}
