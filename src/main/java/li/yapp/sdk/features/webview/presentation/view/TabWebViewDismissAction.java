/*
 * Closes the tab web view. It reads two options from the fragment's arguments, may post a fragment
 * result, and may then finish the host activity.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

public final class TabWebViewDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final TabWebViewFragment fragment;

    public TabWebViewDismissAction(TabWebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        String requestKey;
        boolean finishActivity;
        TabWebViewFragment tabWebViewFragment = this.fragment;
        Bundle arguments = tabWebViewFragment.getArguments();
        // With no arguments Bundle, requestKey stays null and no result is sent.
        if (arguments != null) {
            requestKey = arguments.getString("request_key");
        } else {
            requestKey = null;
        }
        Bundle arguments2 = tabWebViewFragment.getArguments();
        // With no arguments at all, the activity finishes by default. With arguments but no such
        // key, getBoolean returns false and the activity stays open.
        if (arguments2 != null) {
            finishActivity = arguments2.getBoolean("finish_activity_on_dismiss");
        } else {
            finishActivity = true;
        }
        if (requestKey != null) {
            // Reports the close to the caller under its request key
            androidx.fragment.app.FragmentKt.setFragmentResult(tabWebViewFragment, requestKey,
                    androidx.core.os.BundleKt.bundleOf(new Pair<>("tabwebview_bundle_key", "close")));
        }
        // The result is set first, so it is posted before the activity is finished.
        if (finishActivity) {
            tabWebViewFragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
    }
}
