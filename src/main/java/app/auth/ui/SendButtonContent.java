package app.auth.ui;

import androidx.compose.ui.platform.f2_2;

import b3.z0_2;

import f0.b3_2;
import f0.f0_2;
import f0.f0_2$b;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import v.f1_2;

/**
 * Composable content for the send button; enabled state and colors come from view-model state.
 */
public final class SendButtonContent extends vi.m_2 implements ui.p_2 {
    public final YLAuthViewModel viewModel;
    public final String text;

    public SendButtonContent(String str, YLAuthViewModel yLAuthViewModel) {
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
            // Observed as state so enabling or recoloring recomposes the button.
            b3_2 enabledState = z0_2.I(this.viewModel.getSendEnabled(), composer);
            b3_2 textColorState = z0_2.I(this.viewModel.getSendButtonTextColor(), composer);
            b3_2 buttonColorState = z0_2.I(this.viewModel.getSendButtonColor(), composer);
            r0.f_2 modifier = f2_2.F(f1_2.f(r0.f_2.a_2.d), 0.0F, 16, 0.0F, 0.0F, 13);
            Boolean enabledValue = (Boolean) enabledState.getValue();
            // An unset enabled value counts as disabled, so the button stays off until the view
            // model sets it.
            boolean enabled = enabledValue != null ? enabledValue.booleanValue() : false;
            Integer textColor = (Integer) textColorState.getValue();
            w0.s_2 textColorValue = textColor != null ? new w0.s_2(db.a_2.g(textColor.intValue())) : null;
            Integer buttonColor = (Integer) buttonColorState.getValue();
            w0.s_2 buttonColorValue = buttonColor != null ? new w0.s_2(db.a_2.g(buttonColor.intValue())) : null;
            BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, this.text, textColorValue, enabled, null, null, buttonColorValue, null, 0.0F, 0L, null, new SendClickHandler(this.viewModel), composer, 6, 0, 1968);
        }
        return ii.o_2.a;
    }
}
