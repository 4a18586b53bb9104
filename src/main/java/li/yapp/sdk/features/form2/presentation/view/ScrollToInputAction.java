/*
 * No-argument callback that asks the input page fragment to smooth-scroll to a list position and
 * passes along a FocusInputAction for the same item, so focus can follow the scroll. When that
 * focus callback runs is decided by smoothScrollTo.
 */
package li.yapp.sdk.features.form2.presentation.view;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem;


public final class ScrollToInputAction extends Lambda implements Function0 {
    public final Form2InputPageFragment fragment;
    public final BaseInputComponentItem<? extends ViewDataBinding> item;

    public ScrollToInputAction(Form2InputPageFragment fragment, int index, BaseInputComponentItem<? extends ViewDataBinding> item) {
        super(0);
        this.fragment = fragment;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // A new focus callback is made on each run, bound to the item given at construction.
        FocusInputAction focusAction = new FocusInputAction(this.item);
        this.fragment.smoothScrollTo(this.index, focusAction);
        return Unit.INSTANCE;
    }

    public final int index;
}
