package app.auth.ui;

import androidx.compose.ui.platform.f2_2;

import f0.f0_2;
import f0.f0_2$b;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import v.f1_2;

/**
 * Composable content for the forgot-password text button, with a fixed color and the text given at
 * construction.
 */
public final class ForgetButtonContent extends vi.m_2 implements ui.p_2 {
    public final String text;
    public final YLAuthViewModel viewModel;

    public ForgetButtonContent(String text, YLAuthViewModel yLAuthViewModel) {
        super(2);
        this.text = text;
        this.viewModel = yLAuthViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.i_2 composer = (f0.i_2) obj;
        // Skips the content when nothing changed since the last composition.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.q()) {
            composer.w();
        } else {
            f0_2$b sourceMarker = f0_2.a_5;
            // Adds 16 of top padding above the full-width small button.
            BasicTextButtonKt.SmallTextButton_QG9pRTs(f2_2.F(f1_2.f(r0.f_2.a_2.d), 0.0F, 16, 0.0F, 0.0F, 13), this.text, new w0.s_2(w0.s_2.e), false, null, null, null, null, 0.0F, 0L, v1.p_2.f, new ForgetClickHandler(this.viewModel), composer, 390, 6, 1016);
        }
        return ii.o_2.a;
    }
}
