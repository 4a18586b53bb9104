/*
 * Handles a tap on a row of the product fragment's list view by redirecting to the tapped catalog
 * entry. It also attaches the adapter's full entry list as a JSON string under "list_items".
 */
package li.yapp.sdk.features.catalog.presentation.view;

import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.catalog.data.api.CatalogJSON;
import li.yapp.sdk.model.YLRedirectConfig;

import kotlin.jvm.internal.Intrinsics;

public final class EntryClickListener implements AdapterView.OnItemClickListener {
    public final YLProductFragment fragment;

    public EntryClickListener(YLProductFragment yLProductFragment) {
        this.fragment = yLProductFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        YLProductFragment.Companion companion = YLProductFragment.Companion;
        YLProductFragment yLProductFragment = this.fragment;
        // Fails fast if the held fragment is null, before any of its views are touched.
        Intrinsics.checkNotNullParameter(yLProductFragment, "this$0");
        // The list position counts header views but the adapter does not; with 2 headers, a tap at
        // position 5 maps to adapter index 3.
        int headerViewsCount = i - yLProductFragment.getListView().getHeaderViewsCount();
        CatalogJSON.Entry item = yLProductFragment.getAdapter().getItem(headerViewsCount);
        List<CatalogJSON.Entry> listItems = yLProductFragment.getAdapter().getListItems();
        // The config is built from the fragment and the tapped entry, and redirect() fires only
        // after the list JSON has been put into it.
        YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(yLProductFragment).entry(item);
        Gson gson = YLGsonUtil.gson();
        // Serialization goes through New Relic's Gson instrumentation
        builder.putBundle("list_items",
                !(gson instanceof Gson) ? gson.toJson(listItems) : GsonInstrumentation.toJson(gson, listItems)).redirect();
    }
}
