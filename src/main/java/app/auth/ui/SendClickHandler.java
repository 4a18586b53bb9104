package app.auth.ui;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

/**
 * Wraps the view model's onSendClick as a no-argument function for the send button.
 */
public final class SendClickHandler extends vi.j_2 implements ui.a_2 {
    public SendClickHandler(YLAuthViewModel model) {
        super(0, model, YLAuthViewModel.class, "onSendClick", "onSendClick()V");
    }

    @Override
    public final Object invoke() {
        ((YLAuthViewModel) this.e).onSendClick();
        return ii.o_2.a;
    }
}
