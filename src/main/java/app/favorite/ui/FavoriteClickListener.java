/*
 * Handles a tap on a favorite item's like icon. It flips the item's favorite flag, redraws the
 * icon for the new state, fires a redirect built from a fake entry for the stored href, and, when
 * the fragment reports a screen type, sends the state change to analytics. The item, fragment,
 * image view and href are fixed at construction and reused on every click.
 */
package app.favorite.ui;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsFavoriteScreenType;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.model.YLRedirectConfig;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteClickListener implements View.OnClickListener {
    public final YLFavoriteFragment.MyItem item;
    public final YLFavoriteFragment fragment;
    public final ImageView imageView;
    public final String href;

    public FavoriteClickListener(YLFavoriteFragment.MyItem myItem, YLFavoriteFragment yLFavoriteFragment, ImageView imageView, String href) {
        this.item = myItem;
        this.fragment = yLFavoriteFragment;
        this.imageView = imageView;
        this.href = href;
    }

    @Override
    public final void onClick(View view) {
        YLFavoriteFragment.Companion companion = YLFavoriteFragment.Companion;
        YLFavoriteFragment.MyItem myItem = this.item;
        Intrinsics.checkNotNullParameter(myItem, "$item");
        YLFavoriteFragment yLFavoriteFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLFavoriteFragment, "this$0");
        String href = this.href;
        Intrinsics.checkNotNullParameter(href, "$href");
        // The flag is flipped first and then read back, so the icon and the analytics event both
        // see the new state: an item that was not a favorite becomes true, and true is what gets
        // reported.
        myItem.setFavorite(!myItem.isFavorite());
        boolean favorite = myItem.isFavorite();
        ImageView imageView = this.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
        yLFavoriteFragment.loadLikeIcon(imageView, favorite);
        // The redirect fires on every tap, whichever way the flag was flipped.
        YLRedirectConfig.Companion.from(yLFavoriteFragment).fakeEntry(href).redirect();
        AnalyticsFavoriteScreenType analyticsFavoriteScreenType = yLFavoriteFragment.getScreenType();
        // With no screen type, the toggle and redirect still happen and only the analytics event
        // is skipped.
        if (analyticsFavoriteScreenType != null) {
            String id = myItem.getEntry().id;
            AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
            Application application = yLFavoriteFragment.requireActivity().getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
            analyticsManager.sendEventForFavoriteDetailStateChanged(application, analyticsFavoriteScreenType, id, favorite);
        }
    }
}
