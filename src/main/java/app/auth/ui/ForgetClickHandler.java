/*
 * Bound function reference to the given view model's onForgetClick, passed to Compose buttons as
 * their no-argument click callback.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class ForgetClickHandler extends FunctionReferenceImpl implements Function0 {
    public ForgetClickHandler(YLAuthViewModel model) {
        super(0, model, YLAuthViewModel.class, "onForgetClick", "onForgetClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) this.receiver).onForgetClick();
        // Function0 needs an Object result; Unit.INSTANCE is Kotlin's no-value result.
        return Unit.INSTANCE;
    }
}
