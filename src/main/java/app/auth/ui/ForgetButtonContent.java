/*
 * Compose content lambda that draws a full-width small text button with the given label, white
 * text and semibold weight, padded at the top through AuthButtonSupport. Clicking it calls
 * onForgetClick on the held view model. Compose invokes it with the Composer and a changed-flags
 * int.
 */
package app.auth.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class ForgetButtonContent extends Lambda implements Function2 {
    public final String text;
    public final YLAuthViewModel viewModel;

    public ForgetButtonContent(String text, YLAuthViewModel yLAuthViewModel) {
        super(2);
        this.text = text;
        this.viewModel = yLAuthViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the content when nothing changed since the last composition.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new ForgetClickHandler is built on each composition, but it wraps the same final
            // view model field, so every click reaches the same onForgetClick target.
            BasicTextButtonKt.SmallTextButton_QG9pRTs(AuthButtonSupport.paddingTop(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 16), this.text, AuthButtonSupport.color(android.graphics.Color.WHITE), false, null, null, null, null, 0.0F, 0L, FontWeight.Companion.getSemiBold(), new ForgetClickHandler(this.viewModel), composer, 390, 6, 1016);
        }
        return Unit.INSTANCE;
    }
}
