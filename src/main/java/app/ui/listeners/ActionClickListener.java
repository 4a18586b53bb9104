/*
 * Dispatches a click to one of six actions picked by kind, each acting on a target of its own type
 * that is stored as Object and cast at click time. A target whose type does not match its kind
 * throws ClassCastException, and for the kinds that run a not-null check, a null target throws
 * before any action.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import java.util.Objects;

import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfReaderActivity;
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.scrollmenu.presentation.customview.ScrollMenuTabLayout;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final YLMessageDialog.Companion companion = YLMessageDialog.Companion;
                final YLMessageDialog dialog = (YLMessageDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                Objects.toString(view);
                // The dialog's own negative listener, if set, runs with the clicked view before
                // the dialog is dismissed, so it still sees the dialog open; with none set, the
                // click only dismisses.
                View.OnClickListener negativeClickListener = dialog.getNegativeClickListener();
                if (negativeClickListener != null) {
                    negativeClickListener.onClick(view);
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                final int stable = YLPdfReaderActivity.$stable;
                final YLPdfReaderActivity activity = (YLPdfReaderActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 2: {
                final int stable = InputTextComponentItem.$stable;
                final InputTextComponentItem item = (InputTextComponentItem) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "this$0");
                InputTextComponentInfo componentInfo = item.componentInfo;
                // The icon action is cast to a barcode reader, so any other icon action type
                // throws ClassCastException here; its available barcode types are passed to the
                // scan request along with the component info.
                int barcodeTypes = ((InputTextComponentInfo.Type.IconAction.BarcodeReader) componentInfo.getType().getIconAction()).getAvailableBarcodeTypes();
                item.viewModel.scanBarCode(componentInfo, barcodeTypes);
                return;
            }
            case 3: {
                final YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
                final YLPhotoFrameFragment fragment = (YLPhotoFrameFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final Activity activity2 = fragment.getActivity();
                // A fragment not attached to an activity has none to finish, so the click does
                // nothing.
                if (activity2 != null) {
                    final Activity activity3 = activity2;
                    activity3.finish();
                    break;
                }
                break;
            }
            case 4: {
                final int stability = ScrollMenuTabLayout.Adapter.ViewHolder.$stable;
                // The target is any no-argument function and is invoked without a null check; its
                // return value is ignored.
                final Function0 function0 = (Function0) this.target;
                function0.invoke();
                return;
            }
            // Every kind above 4 or below 0 reaches here.
            default: {
                final YLShopFragment.Companion companion = YLShopFragment.Companion;
                final YLShopFragment fragment2 = (YLShopFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Progress is shown first, so the indicator is in place before the reload begins.
                fragment2.addProgress();
                fragment2.reloadData();
            }
        }
    }
}
