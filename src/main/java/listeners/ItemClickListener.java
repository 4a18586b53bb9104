/*
 * Handles item clicks for two list screens, chosen by kind. On the horizontal home screen it opens
 * the clicked entry's first link. If that link's host equals the third component of
 * YLAPIUtil.endpoint, it redirects in-app and puts all entries, serialized to JSON, under
 * "list_items"; any other link goes to an ACTION_VIEW intent. On the book screen it asks the view
 * model to select the clicked position. A missing entry list, entry, link, href or activity makes
 * the click do nothing.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.util.YLAPIUtil;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.model.YLRedirectConfig;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    // 0: horizontal home entry, otherwise: book series cell
    public final int kind;
    public final Fragment fragment;

    /**
     * The fragment must match kind: kind 0 casts it to YLHomeHorizontalFragment and any other
     * value to YLBookFragment, so a mismatch throws ClassCastException on the first click.
     */
    public ItemClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int kind = this.kind;
        Fragment target = this.fragment;
        switch (kind) {
            case 0:
                {
                    YLHomeHorizontalFragment fragment = (YLHomeHorizontalFragment) target;
                    List<YLHomeJSON.Entry> entries = fragment.entries;
                    if (entries != null) {
                        // The adapter position indexes entries directly, so the rows are assumed
                        // to line up one-to-one with this list.
                        YLCommonEntry entry = entries.get(position);
                        if (entry != null) {
                            List<YLLink> links = entry.link;
                            // A null link list counts as zero links; that, like a null activity,
                            // ends the click here.
                            int linkCount = links != null ? links.size() : 0;
                            FragmentActivity activity = fragment.getActivity();
                            if (activity != null && linkCount > 0) {
                                // Only the first link is examined, so links whose first href is
                                // empty or null are ignored even if a later link has a URL.
                                boolean hasHref = false;
                                if (links != null) {
                                    YLLink firstLink = links.get(0);
                                    if (firstLink != null) {
                                        String href = firstLink.href;
                                        if (href != null && href.length() > 0) {
                                            hasHref = true;
                                        }
                                    }
                                }
                                if (hasHref) {
                                    Uri uri = Uri.parse(links.get(0).href);
                                    // component3() is the third destructured value of the endpoint
                                    // result; it is compared below with the link's host.
                                    String apiHost = YLAPIUtil.endpoint(activity).component3();
                                    // links to the app's own API host are handled in-app
                                    if (uri.getHost() != null && Intrinsics.areEqual(uri.getHost(), apiHost)) {
                                        YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(activity)
                                                .entry(entry);
                                        Gson gson = YLGsonUtil.gson();
                                        List<YLHomeJSON.Entry> allEntries = fragment.entries;
                                        // The whole entries list is serialized, not just the
                                        // clicked entry; a non-null Gson goes through
                                        // GsonInstrumentation.toJson, and redirect() runs after
                                        // the bundle is added.
                                        builder.putBundle("list_items",
                                                !(gson instanceof Gson) ? gson.toJson(allEntries)
                                                : GsonInstrumentation.toJson(gson, allEntries)).redirect();
                                    } else {
                                        fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    YLBookFragment fragment = (YLBookFragment) target;
                    ArrayAdapter adapter = fragment.cellAdapter;
                    if (adapter != null && adapter.getItem(position) != null) {
                        // Selection happens only when the adapter has an item at this position,
                        // and selectBook receives the unchanged adapter position.
                        fragment.getViewModel().selectBook(position);
                    }
                    return;
                }
        }
    }
}
