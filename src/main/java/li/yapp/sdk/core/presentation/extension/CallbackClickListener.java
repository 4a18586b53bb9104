/*
 * One View.OnClickListener serves three kinds of click target, and the kind passed to the
 * constructor decides how onClick casts and uses the target. Kind 0 runs a Kotlin no-argument
 * function. Kind 1 forwards the click to a checkin error dialog's negative-button listener and
 * then closes the dialog. Any other kind treats the target as a shop list card and reports a
 * favorite toggle to the card's callback.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinErrorDialog;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

// Click listener shared by several call sites; kind selects the handler.
public final class CallbackClickListener implements View.OnClickListener {
    /**
     * 0 selects the function and 1 the dialog; any other value selects the shop card. The target
     * must have the matching type, or the cast in onClick throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CallbackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Function0 action = (Function0) target;
                action.invoke();
                return;
            case 1:
                YLCheckinErrorDialog dialog = (YLCheckinErrorDialog) target;
                YLCheckinErrorDialog.Companion dialogCompanion = YLCheckinErrorDialog.Companion;
                Objects.toString(view);
                // The dialog's listener may be absent; the dialog is dismissed either way.
                View.OnClickListener buttonClickListener = dialog.getNegativeClickListener();
                if (buttonClickListener != null) {
                    buttonClickListener.onClick(view);
                }
                dialog.dismiss();
                return;
            default:
                YLShopListCard card = (YLShopListCard) target;
                YLShopListCard.Companion cardCompanion = YLShopListCard.Companion;
                YLShopListCard.CallBack callBack = card.getCallBack();
                // With no callback set, the click does nothing.
                if (callBack != null) {
                    YLShopListCardViewModel viewModel = card.getViewModel();
                    String shopId = viewModel.getShopId();
                    // The callback receives the state to switch to, not the current one: a shop
                    // already marked favorite yields false.
                    boolean favorite = !viewModel.isFavorite();
                    YLAnalyticsEvent analyticsEvent = viewModel.getAnalyticsEvent();
                    // Category and label both come from the optional analytics event; both are
                    // null when the view model has no event.
                    String category = analyticsEvent != null ? analyticsEvent.getCategory() : null;
                    YLAnalyticsEvent labelEvent = viewModel.getAnalyticsEvent();
                    callBack.favoriteClick(shopId, favorite, category, labelEvent != null ? labelEvent.getLabel() : null);
                }
                return;
        }
    }
}
