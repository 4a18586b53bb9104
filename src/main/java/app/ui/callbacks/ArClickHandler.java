/*
 * Routes a click to one of four actions by kind: 0 closes the AR activity, 1 dismisses the image
 * pager dialog, 2 asks the form's view model to retry loading its layout, and any other value
 * forwards to the shop card's callback. The target passed in must be of the type that its kind
 * expects.
 */
package app.ui.callbacks;

import android.view.View;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; {@code kind} selects how the
 * captured target reacts to the click.
 */
public final class ArClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ArClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Each kind is paired with one target type; a mismatched pair throws
                // ClassCastException at click time, not when the listener is built.
                YLARCoreActivity activity = (YLARCoreActivity) target;
                YLARCoreActivity.Companion c = YLARCoreActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 1: {
                YLValviLiaImagePagerDialog dialog = (YLValviLiaImagePagerDialog) target;
                YLValviLiaImagePagerDialog.Companion c = YLValviLiaImagePagerDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
            }
            case 2: {
                Form2Fragment f = (Form2Fragment) target;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // The retry goes through the view model, so the fragment itself reloads nothing
                // here.
                f.getViewModel().retryLoadingLayout();
                break;
            }
            default: {
                YLShopDetailCard card = (YLShopDetailCard) target;
                YLShopDetailCard.Companion c = YLShopDetailCard.Companion;
                Intrinsics.checkNotNullParameter(card, "this$0");
                // The card's callback is optional; when none is set, the click is ignored.
                YLShopDetailCard.CallBack cb = card.getCallBack();
                if (cb != null) cb.onCardClick();
                break;
            }
        }
    }
}
