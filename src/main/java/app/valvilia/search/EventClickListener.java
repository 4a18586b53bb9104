/*
 * Dispatches one view click to one of six actions, chosen by an integer code fixed at
 * construction. The untyped target is cast to the type that code expects. Code 0 steps an image
 * pager back a page, 1 runs a sale item's callback, 2 moves focus into a date input, 3 starts a
 * view intent for a fixed address, 4 toggles a photo fragment's layout, and any other code
 * completes and dismisses a check-in dialog. A code paired with the wrong target fails with a
 * ClassCastException at click time.
 */
package app.valvilia.search;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.ViewGroupKt;

import java.util.Objects;

import java.util.Iterator;

import li.yapp.sdk.databinding.ContentValviliaDetailImageBinding;
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSaleItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog;

public final class EventClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public EventClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type == 0) {
            ContentValviliaDetailImageBinding imageBinding = (ContentValviliaDetailImageBinding) this.target;
            YLValviLiaDetailFragment.Companion companion = YLValviLiaDetailFragment.Companion;
            ViewPager viewPager = imageBinding.imagePager;
            // Goes back one page; for example, from page 3 to page 2. On page 0 the requested
            // index is -1, which ViewPager clamps to 0.
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else if (type == 1) {
            SearchSaleItem searchSaleItem = (SearchSaleItem) this.target;
            SearchSaleItem.Companion companion2 = SearchSaleItem.Companion;
            searchSaleItem.onClick.invoke();
        } else if (type == 2) {
            ItemForm2InputDateComponentBinding dateBinding = (ItemForm2InputDateComponentBinding) this.target;
            int stable = InputDateComponentItem.$stable;
            // Runs only when focus is not already inside the container, so a tap while one of its
            // fields has focus leaves focus where it is.
            if (!dateBinding.editContainer.hasFocus()) {
                LinearLayout editContainer = dateBinding.editContainer;
                // Focus the first visible EditText among the container's children
                kotlin.sequences.Sequence editTexts = kotlin.sequences.SequencesKt.filterIsInstance(ViewGroupKt.getChildren(editContainer), EditText.class);
                Iterator iterator = editTexts.iterator();
                Object candidate;
                // Walks the EditText children in layout order and stops at the first whose
                // visibility is 0 (View.VISIBLE). If the children run out, candidate ends as null.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((EditText) candidate).getVisibility() != 0);
                EditText editText = (EditText) candidate;
                // When no EditText is visible, no focus is requested.
                if (editText != null) {
                    editText.requestFocus();
                }
            }
        } else if (type == 3) {
            YLLegalFragment legalFragment = (YLLegalFragment) this.target;
            YLLegalFragment.Companion companion3 = YLLegalFragment.Companion;
            // Uses ACTION_VIEW, so the system chooses the app that opens the address.
            legalFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/")));
        } else if (type == 4) {
            YLPhotoAssetFragment photoAssetFragment = (YLPhotoAssetFragment) this.target;
            YLPhotoAssetFragment.Companion companion4 = YLPhotoAssetFragment.Companion;
            // Flips the flag first and then passes the new value. For example, true becomes false,
            // and moveItemInfo receives false.
            photoAssetFragment.setInitialLayout(!photoAssetFragment.getInitialLayout());
            photoAssetFragment.moveItemInfo(photoAssetFragment.getInitialLayout());
        } else {
            YLCheckinDialog checkinDialog = (YLCheckinDialog) this.target;
            YLCheckinDialog.Companion companion5 = YLCheckinDialog.Companion;
            Objects.toString(view);
            YLCheckinDialog.OnCheckinCompletionListener onCheckinCompletionListener = checkinDialog.checkinCompletionListener;
            // The completion listener is optional; without one the dialog is only dismissed. When
            // present, it gets the dialog's action text before the dismiss.
            if (onCheckinCompletionListener != null) {
                onCheckinCompletionListener.onCheckinCompleted(checkinDialog.actionText);
            }
            checkinDialog.dismiss();
        }
    }
}
