/*
 * Handles two kinds of click chosen by an integer set at construction. Kind 0 sends a link action,
 * built from a vertical item D blueprint's action and tracking data, to an atom interface. Any
 * other kind scans a favorites toolbar's links in order and redirects from the favorites fragment
 * to the first link whose canLoadUrl is true. Both stored objects are cast and null-checked when
 * clicked.
 */
package app.listeners;

import android.view.View;

import li.yapp.sdk.features.atom.presentation.entity.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.model.YLRedirectConfig;
import li.yapp.sdk.model.gson.YLLink;

import kotlin.jvm.internal.Intrinsics;

public final class AtomFavoriteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object second;
    public final Object first;

    public AtomFavoriteClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 has its own case; every other value runs the toolbar branch.
        switch (this.kind) {
            case 0:
                AtomInterface atomInterface = (AtomInterface) this.first;
                VerticalItemDViewBlueprint verticalItemDViewBlueprint = (VerticalItemDViewBlueprint) this.second;
                Intrinsics.checkNotNullParameter(atomInterface, "$atomInterface");
                Intrinsics.checkNotNullParameter(verticalItemDViewBlueprint, "$verticalItemDViewBlueprint");
                atomInterface.event(new AtomInterface.Event.LinkAction(verticalItemDViewBlueprint.getAction(), verticalItemDViewBlueprint.getActionEventTracking()));
                return;
            default:
                YLFavoriteJSON.Toolbar toolbar = (YLFavoriteJSON.Toolbar) this.first;
                YLFavoriteFragment fragment = (YLFavoriteFragment) this.second;
                YLFavoriteFragment.Companion companion = YLFavoriteFragment.Companion;
                Intrinsics.checkNotNullParameter(toolbar, "$toolbar");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the first loadable link is used: with links [A not loadable, B loadable, C
                // loadable], the click redirects to B and never reaches C. An empty list, or one
                // where no link can load, makes the click a no-op.
                for (YLLink link : toolbar.getLink()) {
                    if (link.canLoadUrl()) {
                        // The return stops the loop right after the first redirect, so one click
                        // never triggers two redirects.
                        YLRedirectConfig.Companion.from(fragment).fakeEntry(link).redirect();
                        return;
                    }
                }
                return;
        }
    }
}
