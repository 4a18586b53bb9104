/*
 * Compose content lambda for the full-width send button, padded at the top. It observes the view
 * model's send-enabled flag and its text and background colours, so a change to any of the three
 * LiveData recomposes it. Clicks call onSendClick on the view model.
 */
package app.auth.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class SendButtonContent extends Lambda implements Function2 {
    public final YLAuthViewModel viewModel;
    public final String text;

    public SendButtonContent(String str, YLAuthViewModel yLAuthViewModel) {
        super(2);
        this.viewModel = yLAuthViewModel;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the content when nothing changed since the last composition.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each observeAsState starts from the LiveData's current value, which may be null.
            State enabledState = LiveDataAdapterKt.observeAsState(this.viewModel.getSendEnabled(), composer, 0);
            State textColorState = LiveDataAdapterKt.observeAsState(this.viewModel.getSendButtonTextColor(), composer, 0);
            State buttonColorState = LiveDataAdapterKt.observeAsState(this.viewModel.getSendButtonColor(), composer, 0);
            Modifier modifier = AuthButtonSupport.paddingTop(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 16);
            Boolean enabledValue = (Boolean) enabledState.getValue();
            // A null flag, such as before the LiveData has any value, is treated as disabled.
            boolean enabled = enabledValue != null ? enabledValue.booleanValue() : false;
            Integer textColor = (Integer) textColorState.getValue();
            // Null colour values are passed to AuthButtonSupport.color as they are.
            Color textColorValue = AuthButtonSupport.color(textColor);
            Integer buttonColor = (Integer) buttonColorState.getValue();
            Color buttonColorValue = AuthButtonSupport.color(buttonColor);
            // Unlike the login button, the enabled argument here follows the observed flag. A new
            // SendClickHandler is created per composition, bound to the same final view model.
            BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, this.text, textColorValue, enabled, null, null, buttonColorValue, null, 0.0F, 0L, null, new SendClickHandler(this.viewModel), composer, 6, 0, 1968);
        }
        return Unit.INSTANCE;
    }
}
