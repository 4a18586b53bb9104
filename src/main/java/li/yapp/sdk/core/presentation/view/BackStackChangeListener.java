/*
 * Runs on every back-stack change. It finds the fragment now in the R.id.content container and
 * restarts the activity's action-bar observation for it. The activity's actionBarCustomizeJob
 * field is shared with FragmentChangeListener, which does the same on attach. Both cancel the
 * stored job before replacing it, so the field always holds the most recent observation.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.Job;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomizeKt;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final YLMainActivity activity;

    public BackStackChangeListener(YLMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        YLMainActivity.Companion companion = YLMainActivity.Companion;
        YLMainActivity activity = this.activity;
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // If the container is empty, the previous job is left running unchanged.
        if (fragment != null) {
            // Restart observing the action bar customization of the current content fragment.
            Job job = activity.actionBarCustomizeJob;
            if (job != null) {
                job.cancel(null);
            }
            // The returned Job is stored so that the next back-stack change or attach can cancel
            // it.
            activity.actionBarCustomizeJob = ActionBarCustomizeKt.observeActionBarCustomize(fragment, new NavigationBarCustomizeLambda(activity, null), new ActionBarVisibilityLambda(activity, null));
        }
    }
}
