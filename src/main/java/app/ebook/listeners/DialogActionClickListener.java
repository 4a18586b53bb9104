/*
 * Routes a click to one of three screens chosen by kind: 0 closes a book reader activity, 1 asks a
 * shop fragment's map fragment for its detail, and any other value dismisses a photo pager dialog.
 * The target is stored as Object and cast per kind, so a target of the wrong type for its kind
 * throws ClassCastException on click, and a null target fails the not-null check before any action
 * runs.
 */
package app.ebook.listeners;

import android.view.View;

import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogActionClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final YLBookReaderActivity.Companion companion = YLBookReaderActivity.Companion;
                final YLBookReaderActivity activity = (YLBookReaderActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 1: {
                final YLShopFragment.Companion companion2 = YLShopFragment.Companion;
                final YLShopFragment fragment = (YLShopFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.mapFragment.requestDetail();
                break;
            }
            // Every kind other than 0 and 1, including negative values, lands here.
            default: {
                final YLPhotoPagerDialog.Companion companion3 = YLPhotoPagerDialog.Companion;
                final YLPhotoPagerDialog dialog = (YLPhotoPagerDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
            }
        }
    }
}
