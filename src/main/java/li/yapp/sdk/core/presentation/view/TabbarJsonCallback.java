/*
 * Handles a loaded tab-bar JSON: it first gives the feed's deep-link allow list to the router,
 * then hands the whole JSON to the main activity to finish activation.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;

public final class TabbarJsonCallback extends Lambda<Unit> implements Function1<YLTabbarJSON, Unit> {
    public final YLMainActivity activity;

    public TabbarJsonCallback(YLMainActivity yLMainActivity) {
        super(1);
        this.activity = yLMainActivity;
    }

    @Override
    public final Unit invoke(YLTabbarJSON tabbarJSON) {
        YLRouter.Companion.setDeepLinkAllowUrlList(tabbarJSON.getFeed().getSetting().getDeepLinkAllowList());
        // Runs after the allow list is stored, so the router holds the new list by the time the
        // activity is told activation finished.
        this.activity.activationCenterDidFinishActivating(tabbarJSON);
        return Unit.INSTANCE;
    }
}
