/*
 * Serves two unrelated click handlers chosen by kind. The three Object fields are cast to
 * different types in each branch, so callers must pass them in the order that branch expects. Kind
 * 0 handles a tap on a favorite list item: depending on the layout, it either opens a horizontal
 * favorite fragment with a shared-element move transition or redirects to the item's URL link,
 * then logs the tap. Any other kind handles an SSL error in a web view by cancelling the load and
 * showing the error details.
 */
package app.favorite.ui;

import android.net.http.SslError;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.webkit.SslErrorHandler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.concurrent.ConcurrentHashMap;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.constants.AnalyticsFavoriteScreenType;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.model.YLRedirectConfig;
import li.yapp.sdk.model.gson.YLCommonEntry;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * 0 selects the favorite-item branch; every other value selects the SSL-error branch.
     */
    public final int kind;
    /**
     * For kind 0 these hold the fragment, view holder and item in that order; otherwise they hold
     * the SSL handler, web view client and SSL error.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchClickListener(int i, Object first, Object second, Object third) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        boolean scrollMenuChild;
        Fragment parentScrollMenuFragment;
        FragmentManager parentFragmentManager;
        Transition transition;
        YLFavoriteJSON yLFavoriteJSON;
        int i = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                YLFavoriteFragment yLFavoriteFragment = (YLFavoriteFragment) first;
                YLFavoriteFragment.MyViewHolder myViewHolder = (YLFavoriteFragment.MyViewHolder) second;
                YLFavoriteFragment.MyItem myItem = (YLFavoriteFragment.MyItem) third;
                Intrinsics.checkNotNullParameter(yLFavoriteFragment, "this$0");
                Intrinsics.checkNotNullParameter(myViewHolder, "this$1");
                Intrinsics.checkNotNullParameter(myItem, "$item");
                // Ordinal 0 opens the horizontal view and ordinal 1 redirects only when the entry
                // has a non-empty URL link. Any other ordinal navigates nowhere but still reaches
                // the analytics step below.
                int layoutType = yLFavoriteFragment.getLayoutType().ordinal();
                if (layoutType != 0) {
                    if (layoutType == 1) {
                        String urlLink = myItem.getEntry().getUrlLink();
                        if (urlLink != null && urlLink.length() > 0) {
                            YLRedirectConfig.Companion.from(yLFavoriteFragment).entry(myItem.getEntry()).redirect();
                        }
                    }
                } else {
                    // The bundle starts as a copy of this fragment's arguments, so the new
                    // fragment inherits them, and then overrides the layout type and the start
                    // index. For example, tapping the item at adapter position 2 opens the
                    // horizontal view starting at index 2.
                    Bundle bundle = new Bundle(yLFavoriteFragment.getArguments());
                    bundle.putSerializable("BUNDLE_KEY_LAYOUT_TYPE", YLFavoriteFragment.LayoutType.Horizontal);
                    bundle.putInt("BUNDLE_KEY_LAYOUT_MANAGER_START_INDEX", myViewHolder.getAdapterPosition());
                    YLFavoriteFragment horizontalFragment = new YLFavoriteFragment();
                    scrollMenuChild = yLFavoriteFragment.isScrollMenuChild();
                    parentScrollMenuFragment = scrollMenuChild ? YLScrollMenuFragment.Companion.getParentScrollMenuFragment(yLFavoriteFragment) : null;
                    // Inside a scroll menu, the scroll menu's parent manager runs the transaction,
                    // so the whole menu is replaced. Otherwise, or when no parent scroll menu is
                    // found, this fragment's own parent manager is used.
                    parentFragmentManager = (parentScrollMenuFragment == null || (parentFragmentManager = parentScrollMenuFragment.getParentFragmentManager()) == null) ? yLFavoriteFragment.getParentFragmentManager() : parentFragmentManager;
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentScrollMenuFragment… ?: parentFragmentManager");
                    FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                    // Shared-element transitions between fragments require reordering to be
                    // allowed on the transaction.
                    transaction.setReorderingAllowed(true);
                    transition = TransitionInflater.from(yLFavoriteFragment.getContext()).inflateTransition(android.R.transition.move);
                    horizontalFragment.setSharedElementEnterTransition(transition);
                    // The return transition is set on this fragment only when it is the fragment
                    // being replaced, which is the case outside a scroll menu.
                    if (!scrollMenuChild) {
                        yLFavoriteFragment.setSharedElementReturnTransition(transition);
                    }
                    Gson gson = YLGsonUtil.gson();
                    yLFavoriteJSON = myItem.getOriginalJson();
                    // The item's original JSON and the fragment's image size cache travel to the
                    // new fragment as JSON strings in its arguments.
                    bundle.putString("BUNDLE_KEY_TRANSITION_JSON", (!(gson instanceof Gson) ? gson.toJson(yLFavoriteJSON) : GsonInstrumentation.toJson(gson, yLFavoriteJSON)));
                    ConcurrentHashMap imageSizeCache = yLFavoriteFragment.getImageSizeCache();
                    bundle.putString("BUNDLE_KEY_IMAGE_SIZE_CACHE", (!(gson instanceof Gson) ? gson.toJson(imageSizeCache) : GsonInstrumentation.toJson(gson, imageSizeCache)));
                    View sharedView = myViewHolder.getImageView();
                    String transitionName = sharedView.getTransitionName();
                    // With no transition name the image cannot be paired, so the transaction runs
                    // without a shared element.
                    if (transitionName != null) {
                        // Registers the image view as a shared element of the transaction.
                        transaction.addSharedElement(sharedView, transitionName);
                    }
                    // The "entry" argument carries a fake entry built from the tab bar link, not
                    // the tapped item's entry.
                    YLCommonEntry fakeEntry = YLCommonEntry.Companion.makeFakeEntry(yLFavoriteFragment.getTabbarLink());
                    Gson entryGson = YLGsonUtil.gson();
                    bundle.putString("entry", !(entryGson instanceof Gson) ? entryGson.toJson(fakeEntry) : GsonInstrumentation.toJson(entryGson, fakeEntry));
                    horizontalFragment.setArguments(bundle);
                    // The target fragment matches the manager choice above: the scroll menu when
                    // nested, this fragment otherwise.
                    if (scrollMenuChild) {
                        horizontalFragment.setTargetFragment(parentScrollMenuFragment, 0);
                    } else {
                        horizontalFragment.setTargetFragment(yLFavoriteFragment, 0);
                    }
                    transaction.replace(R.id.content_fragment, horizontalFragment);
                    // Adding to the back stack lets Back undo the replacement and return to the
                    // list.
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                // Reached after both layout branches, so a tap is logged whether it navigated or
                // not.
                AnalyticsFavoriteScreenType analyticsFavoriteScreenType = yLFavoriteFragment.getScreenType();
                if (analyticsFavoriteScreenType != null) {
                    yLFavoriteFragment.trackEventForListItemTapped(analyticsFavoriteScreenType, myItem.getEntry().id);
                }
                break;
            default:
                SslErrorHandler sslErrorHandler = (SslErrorHandler) first;
                YLCustomDetailFragment.BaseWebViewClient baseWebViewClient = (YLCustomDetailFragment.BaseWebViewClient) second;
                SslError sslError = (SslError) third;
                Intrinsics.checkNotNullParameter(sslErrorHandler, "$handler");
                Intrinsics.checkNotNullParameter(baseWebViewClient, "this$0");
                Intrinsics.checkNotNullParameter(sslError, "$error");
                // The SSL error is never accepted here: the load is cancelled and then the error
                // details dialog is shown.
                sslErrorHandler.cancel();
                baseWebViewClient.showSslErrorDetailDialog(sslError);
                break;
        }
    }
}
