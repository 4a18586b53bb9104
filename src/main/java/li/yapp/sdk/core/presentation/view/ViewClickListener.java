/*
 * Click listener that dispatches on type and casts target to a class chosen by that type. Type 0
 * expects a main activity, 1 a fragment activity, 2 an image binding, 3 a photo fragment, 4 a
 * check-in error dialog, and anything else a shop list card. Each branch performs a single action
 * on its target: starting an intent, finishing, paging, updating layout, or forwarding to a
 * callback. The type and target must match, or the cast throws ClassCastException when the click
 * arrives.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import li.yapp.sdk.databinding.ContentValviliaDetailImageBinding;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinErrorDialog;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard;
import li.yapp.sdk.support.YLRakutenPointCard;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The companion reads inside each branch only reference those classes and do not change
        // what the click does.
        switch (this.type) {
            case 0: {
                Context context = (YLMainActivity) this.target;
                YLMainActivity.Companion companion = YLMainActivity.Companion;
                Intent intent = YLRakutenPointCard.Companion.newBarcodeIntent(context);
                // If no barcode intent is available, nothing is started and the click has no
                // effect.
                if (intent != null) {
                    context.startActivity(intent);
                }
                return;
            }
            case 1: {
                Activity activity = (FragmentActivity) this.target;
                YLBarcodeReaderFragment.Companion companion = YLBarcodeReaderFragment.Companion;
                activity.finish();
                return;
            }
            case 2: {
                ContentValviliaDetailImageBinding binding = (ContentValviliaDetailImageBinding) this.target;
                YLValviLiaDetailFragment.Companion companion = YLValviLiaDetailFragment.Companion;
                // Move to the next image.
                ViewPager imagePager = binding.imagePager;
                // ViewPager clamps an index past the end. With 3 images on index 2, asking for 3
                // stays on 2, so clicking the last image leaves it in place.
                imagePager.setCurrentItem(imagePager.getCurrentItem() + 1);
                return;
            }
            case 3: {
                YLPhotoAssetFragment fragment = (YLPhotoAssetFragment) this.target;
                YLPhotoAssetFragment.Companion companion = YLPhotoAssetFragment.Companion;
                // Only the first click acts while the flag is set: it is cleared before
                // moveItemInfo, so later clicks do nothing until something sets it again.
                if (fragment.getInitialLayout()) {
                    fragment.setInitialLayout(false);
                    fragment.moveItemInfo(false);
                }
                return;
            }
            case 4: {
                YLCheckinErrorDialog dialog = (YLCheckinErrorDialog) this.target;
                YLCheckinErrorDialog.Companion companion = YLCheckinErrorDialog.Companion;
                Objects.toString(view);
                View.OnClickListener clickListener = dialog.getPositiveClickListener();
                if (clickListener != null) {
                    // The positive callback runs before dismiss. The dialog is dismissed even when
                    // no callback is set.
                    clickListener.onClick(view);
                }
                dialog.dismiss();
                return;
            }
            default: {
                // Default branch: any type other than 0 to 4 lands here and fires the card's
                // callback only if one is set.
                YLShopListCard card = (YLShopListCard) this.target;
                YLShopListCard.Companion companion = YLShopListCard.Companion;
                YLShopListCard.CallBack callBack = card.getCallBack();
                if (callBack != null) {
                    callBack.onCardClick();
                }
                return;
            }
        }
    }
}
