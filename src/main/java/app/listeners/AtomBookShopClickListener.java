/*
 * Dispatches clicks on an integer kind to one of three actions, each using the two stored objects
 * as a fixed pair. Kind 0 turns a horizontal item A blueprint's action and tracking data into a
 * link action event on an atom interface. Kind 1 redirects from a book detail fragment to the book
 * reader activity for the given entry. Any other kind passes a shop entry to the shop card's
 * callback when one is set. Casts and null checks run at click time, so a wrong pairing surfaces
 * only on tap.
 */
package app.listeners;

import android.view.View;

import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.shop.data.api.YLShopJSON;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.model.YLRedirectConfig;

import kotlin.jvm.internal.Intrinsics;

public final class AtomBookShopClickListener implements View.OnClickListener {
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * obj is stored as first and obj2 as second, and each branch reads them in that role.
     */
    public AtomBookShopClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Kinds other than 0 and 1 all take the default branch, so any unexpected value is treated
        // as a shop card click.
        switch (this.kind) {
            case 0:
                AtomInterface atomInterface = (AtomInterface) this.first;
                HorizontalItemAViewBlueprint horizontalItemAViewBlueprint = (HorizontalItemAViewBlueprint) this.second;
                Intrinsics.checkNotNullParameter(atomInterface, "$atomInterface");
                Intrinsics.checkNotNullParameter(horizontalItemAViewBlueprint, "$horizontalItemAViewBlueprint");
                atomInterface.event(new AtomInterface.Event.LinkAction(horizontalItemAViewBlueprint.getAction(), horizontalItemAViewBlueprint.getActionEventTracking()));
                return;
            case 1:
                YLBookDetailFragment fragment = (YLBookDetailFragment) this.first;
                YLBookDetailJSON.Entry entry = (YLBookDetailJSON.Entry) this.second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(entry, "$entry");
                // The redirect is set up in steps (source fragment, entry to open, activity class
                // to launch), and nothing happens until redirect() is called at the end.
                YLRedirectConfig.Companion.from(fragment).entry(entry).activityClass(YLBookReaderActivity.class).redirect();
                return;
            default:
                YLShopDetailCard card = (YLShopDetailCard) this.first;
                YLShopJSON.Entry cell = (YLShopJSON.Entry) this.second;
                YLShopDetailCard.Companion companion = YLShopDetailCard.Companion;
                Intrinsics.checkNotNullParameter(card, "this$0");
                Intrinsics.checkNotNullParameter(cell, "$cell");
                // The callback is fetched on each click and may be null; with no callback set, the
                // click does nothing instead of failing.
                YLShopDetailCard.CallBack callBack = card.getCallBack();
                if (callBack != null) {
                    callBack.onButtonClick(cell);
                    return;
                }
                return;
        }
    }
}
