/*
 * Closes the hosting activity from a menu item. It sets the result to 0, which is
 * Activity.RESULT_CANCELED, finishes the activity, and reports the click as handled.
 */
package app.valvilia.search;

import android.app.Activity;
import android.view.MenuItem;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

public final class SearchCloseMenuListener implements MenuItem.OnMenuItemClickListener {
    public final YLValviLiaSearchFragment fragment;

    public SearchCloseMenuListener(YLValviLiaSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        YLValviLiaSearchFragment.Companion companion = YLValviLiaSearchFragment.Companion;
        YLValviLiaSearchFragment fragment = this.fragment;
        // getActivity is called separately for each step, and a step is skipped when it returns
        // null.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.setResult(0);
        }
        Activity activity2 = fragment.getActivity();
        if (activity2 != null) {
            activity2.finish();
        }
        return true;
    }
}
