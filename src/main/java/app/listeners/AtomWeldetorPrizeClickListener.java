/*
 * Dispatches clicks on an integer kind. Kind 0 sends a link action, built from a vertical item C
 * blueprint's action and tracking data, to an atom interface. Any other kind handles a tap on a
 * prize entry. It first disables the tapped view for half a second, then sends a prize display
 * analytics event when the entry has analytics data and the host fragment has an activity, and
 * finally redirects from the adapter's host fragment to that entry. The redirect runs whether or
 * not the analytics event was sent.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.presentation.view.YLBaseFragment;
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorJSON;
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;
import li.yapp.sdk.model.YLRedirectConfig;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AtomWeldetorPrizeClickListener implements View.OnClickListener {
    /**
     * 0 selects the blueprint branch, and any other value selects the prize entry branch.
     */
    public final int kind;
    public final Object second;
    public final Object first;

    public AtomWeldetorPrizeClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AtomInterface atomInterface = (AtomInterface) this.first;
                VerticalItemCViewBlueprint verticalItemCViewBlueprint = (VerticalItemCViewBlueprint) this.second;
                Intrinsics.checkNotNullParameter(atomInterface, "$atomInterface");
                Intrinsics.checkNotNullParameter(verticalItemCViewBlueprint, "$verticalItemCViewBlueprint");
                atomInterface.event(new AtomInterface.Event.LinkAction(verticalItemCViewBlueprint.getAction(), verticalItemCViewBlueprint.getActionEventTracking()));
                return;
            default:
                YLWeldetorJSON.Entry entry = (YLWeldetorJSON.Entry) this.first;
                YLWeldetorFragment.MyAdapter adapter = (YLWeldetorFragment.MyAdapter) this.second;
                int i = YLWeldetorFragment.MyAdapter.$stable;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Disabling the view before anything else blocks repeated taps from starting
                // several redirects. A Handler made with no arguments posts to the calling
                // thread's looper, which in a click callback is the main thread, and it re-enables
                // the same view 500 ms later.
                view.setEnabled(false);
                new Handler().postDelayed(() -> view.setEnabled(true), 500);
                YLAnalyticsEvent prizeAnalytics = entry.getAnalytics();
                YLBaseFragment hostFragment = adapter.hostFragment;
                if (prizeAnalytics != null) {
                    // getActivity() returns null while the fragment is detached; the analytics
                    // event is then skipped, but the redirect below still runs.
                    FragmentActivity activity = hostFragment.getActivity();
                    if (activity != null) {
                        AnalyticsManager.sendEventWeldeTorPrizeDisplay(activity, prizeAnalytics);
                    }
                }
                // Redirects from the host fragment, not from the adapter, using the tapped entry.
                YLRedirectConfig.Companion.from(hostFragment).entry(entry).redirect();
                return;
        }
    }
}
