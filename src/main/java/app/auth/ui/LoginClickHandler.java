/*
 * Bound function reference to the given view model's onLoginClick, used as the login button's
 * no-argument click callback.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class LoginClickHandler extends FunctionReferenceImpl implements Function0 {
    public LoginClickHandler(YLAuthViewModel model) {
        super(0, model, YLAuthViewModel.class, "onLoginClick", "onLoginClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) this.receiver).onLoginClick();
        // Function0 must return an Object, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
