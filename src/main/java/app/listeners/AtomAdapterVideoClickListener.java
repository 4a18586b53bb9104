/*
 * Handles clicks for three unrelated views through one listener class, choosing the action by an
 * integer kind fixed at construction. Kind 0 sends a link action, built from a horizontal item
 * blueprint, to an atom interface. Kind 1 reports a shop pager holder's position to the shop
 * adapter's callback. Any other kind passes a video item to the video adapter's item-click
 * function. The two stored objects are cast and null-checked only inside onClick, so a kind paired
 * with the wrong objects fails only when tapped.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.video.domain.entry.YLVideoContent;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AtomAdapterVideoClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick: 0 and 1 each have a case, and every other value, such as 2 or
     * -1, goes to the default branch.
     */
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * The argument order matters: obj becomes first and obj2 becomes second, and each branch casts
     * them to different types.
     */
    public AtomAdapterVideoClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AtomInterface atomInterface = (AtomInterface) this.first;
                HorizontalItemBViewBlueprint horizontalItemBViewBlueprint = (HorizontalItemBViewBlueprint) this.second;
                // Throws if either stored object is null, before any event is sent.
                Intrinsics.checkNotNullParameter(atomInterface, "$atomInterface");
                Intrinsics.checkNotNullParameter(horizontalItemBViewBlueprint, "$horizontalItemBViewBlueprint");
                atomInterface.event(new AtomInterface.Event.LinkAction(horizontalItemBViewBlueprint.getAction(), horizontalItemBViewBlueprint.getActionEventTracking()));
                return;
            case 1:
                YLShopDetailCard.MyAdapter shopAdapter = (YLShopDetailCard.MyAdapter) this.first;
                RecyclerView.ViewHolder holder = (YLShopDetailCard.MyAdapter.PagerViewHolder) this.second;
                int i = YLShopDetailCard.MyAdapter.$stable;
                Intrinsics.checkNotNullParameter(shopAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // The position is read from the holder at click time, so it is the holder's
                // current position, not its position when the listener was made.
                shopAdapter.getCallBack().onImageTap(holder.getPosition());
                return;
            default:
                YLVideoFragment.MyAdapter videoAdapter = (YLVideoFragment.MyAdapter) this.first;
                YLVideoContent item = (YLVideoContent) this.second;
                Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The item-click function is fetched from the adapter on each click, so a function
                // replaced after the listener was made is still the one called.
                videoAdapter.getOnItemClick().invoke(item);
                return;
        }
    }
}
