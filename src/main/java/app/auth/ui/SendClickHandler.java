/*
 * Bound function reference to the given view model's onSendClick, used as the send button's
 * no-argument click callback.
 */
package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class SendClickHandler extends FunctionReferenceImpl implements Function0 {
    public SendClickHandler(YLAuthViewModel model) {
        super(0, model, YLAuthViewModel.class, "onSendClick", "onSendClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) this.receiver).onSendClick();
        // Unit.INSTANCE satisfies Function0's Object return type.
        return Unit.INSTANCE;
    }
}
