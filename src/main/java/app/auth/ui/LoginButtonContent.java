/*
 * Compose content lambda for the full-width login button. It observes the view model's login
 * button text colour and background colour LiveData, so any new value set on either recomposes the
 * button. Clicks call onLoginClick on the view model. The colours written by
 * FormValidationObserver reach the button through these two states.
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

public final class LoginButtonContent extends Lambda implements Function2 {
    public final YLAuthViewModel viewModel;
    public final String text;

    public LoginButtonContent(String str, YLAuthViewModel yLAuthViewModel) {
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
            // observeAsState starts from the LiveData's current value, which can be null before
            // anything is set.
            State textColorState = LiveDataAdapterKt.observeAsState(this.viewModel.getLoginButtonTextColor(), composer, 0);
            State buttonColorState = LiveDataAdapterKt.observeAsState(this.viewModel.getLoginButtonColor(), composer, 0);
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            Integer textColor = (Integer) textColorState.getValue();
            // The nullable Integer is passed to AuthButtonSupport.color unchanged, including when
            // it is null.
            Color textColorValue = AuthButtonSupport.color(textColor);
            Integer buttonColor = (Integer) buttonColorState.getValue();
            Color buttonColorValue = AuthButtonSupport.color(buttonColor);
            // A new LoginClickHandler is created on each composition, bound to the same final view
            // model.
            BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, this.text, textColorValue, false, null, null, buttonColorValue, null, 0.0F, 0L, null, new LoginClickHandler(this.viewModel), composer, 6, 0, 1976);
        }
        return Unit.INSTANCE;
    }
}
