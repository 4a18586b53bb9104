package app.auth.ui;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Wraps the view model's onLoginClick as a no-argument function for the login button's click
 * callback.
 */
public final class LoginClickHandler extends vi.j_2 implements ui.a_2 {
    public LoginClickHandler(YLAuthViewModel model) {
        super(0, model, YLAuthViewModel.class, "onLoginClick", "onLoginClick()V");
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) this.e).onLoginClick();
        return ii.o_2.a;
    }
}
