/*
 * Handles a click on a view bound by YLProductFragment.MyAdapter by redirecting to the stored
 * entry. It attaches the adapter's full entry list as JSON under "list_items" and the fragment's
 * navigation title under "NAVIGATION_TITLE".
 */
package li.yapp.sdk.features.catalog.presentation.view;

import android.view.View;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.catalog.data.api.CatalogJSON;
import li.yapp.sdk.model.YLRedirectConfig;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateClickListener implements View.OnClickListener {
    public final YLProductFragment.MyAdapter adapter;
    public final CatalogJSON.Entry entry;
    public final YLProductFragment fragment;

    public NavigateClickListener(YLProductFragment.MyAdapter myAdapter, CatalogJSON.Entry entry, YLProductFragment yLProductFragment) {
        this.adapter = myAdapter;
        this.entry = entry;
        this.fragment = yLProductFragment;
    }

    @Override
    public final void onClick(View view) {
        YLProductFragment.MyAdapter myAdapter = this.adapter;
        int i = YLProductFragment.MyAdapter.$stable;
        // Both held references are null-checked before use, so a missing adapter or fragment fails
        // here rather than partway through the redirect.
        Intrinsics.checkNotNullParameter(myAdapter, "this$0");
        YLProductFragment yLProductFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLProductFragment, "this$1");
        // The redirect source is the adapter's own fragment field, while the title below comes
        // from the fragment passed to the constructor.
        YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(myAdapter.fragment).entry(this.entry);
        Gson gson = YLGsonUtil.gson();
        List<CatalogJSON.Entry> listItems = myAdapter.getListItems();
        // Serialization goes through New Relic's Gson instrumentation
        YLRedirectConfig.Builder putBundle = builder.putBundle("list_items",
                !(gson instanceof Gson) ? gson.toJson(listItems) : GsonInstrumentation.toJson(gson, listItems));
        // putBundle returns the builder, so the title is added to the same config, and redirect()
        // runs only after both values are set.
        putBundle.putBundle("NAVIGATION_TITLE", yLProductFragment.getNavigationTitle()).redirect();
    }
}
