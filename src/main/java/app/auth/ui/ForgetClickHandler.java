package app.auth.ui;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Wraps the view model's onForgetClick as a no-argument function for the forgot-password button.
 */
public final class ForgetClickHandler extends vi.j_2 implements ui.a_2 {
    public ForgetClickHandler(YLAuthViewModel model) {
        super(0, model, YLAuthViewModel.class, "onForgetClick", "onForgetClick()V");
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) this.e).onForgetClick();
        return ii.o_2.a;
    }
}
