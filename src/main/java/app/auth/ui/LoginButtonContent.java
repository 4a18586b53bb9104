package app.auth.ui;

import b3.z0_2;

import f0.b3_2;
import f0.f0_2;
import f0.f0_2$b;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import v.f1_2;

/**
 * Composable content for the login button; colors come from view-model state and a null color is
 * passed as null so the button uses its default.
 */
public final class LoginButtonContent extends vi.m_2 implements ui.p_2 {
    public final YLAuthViewModel viewModel;
    public final String text;

    public LoginButtonContent(String str, YLAuthViewModel yLAuthViewModel) {
        super(2);
        this.viewModel = yLAuthViewModel;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.i_2 composer = (f0.i_2) obj;
        // Skips the content when nothing changed since the last composition.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.q()) {
            composer.w();
        } else {
            f0_2$b sourceMarker = f0_2.a_5;
            // Observed as state so that color changes recompose the button.
            b3_2 textColorState = z0_2.I(this.viewModel.getLoginButtonTextColor(), composer);
            b3_2 buttonColorState = z0_2.I(this.viewModel.getLoginButtonColor(), composer);
            r0.f_2 modifier = f1_2.f(r0.f_2.a_2.d);
            Integer textColor = (Integer) textColorState.getValue();
            w0.s_2 textColorValue = textColor != null ? new w0.s_2(db.a_2.g(textColor.intValue())) : null;
            Integer buttonColor = (Integer) buttonColorState.getValue();
            w0.s_2 buttonColorValue = buttonColor != null ? new w0.s_2(db.a_2.g(buttonColor.intValue())) : null;
            // Each composition creates a new click handler bound to the same view model.
            BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, this.text, textColorValue, false, null, null, buttonColorValue, null, 0.0F, 0L, null, new LoginClickHandler(this.viewModel), composer, 6, 0, 1976);
        }
        return ii.o_2.a;
    }
}
