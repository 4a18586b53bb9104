/*
 * When a fragment is attached with the id R.id.content, this cancels the activity's current
 * action-bar observation job and starts a new one for that fragment. It shares
 * actionBarCustomizeJob with BackStackChangeListener, which does the same after back-stack
 * changes, so whichever runs last owns the stored job.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import kotlinx.coroutines.Job;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomizeKt;

public final class FragmentChangeListener implements FragmentOnAttachListener {
    public final YLMainActivity activity;

    public FragmentChangeListener(YLMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        YLMainActivity.Companion companion = YLMainActivity.Companion;
        YLMainActivity activity = this.activity;
        // Fragments attached to any other container are ignored, leaving the existing job in
        // place.
        if (fragment.getId() == R.id.content) {
            // Restart observing the action bar customization of the new content fragment.
            Job job = activity.actionBarCustomizeJob;
            if (job != null) {
                job.cancel(null);
            }
            activity.actionBarCustomizeJob = ActionBarCustomizeKt.observeActionBarCustomize(fragment, new NavigationBarCustomizeLambda(activity, null), new ActionBarVisibilityLambda(activity, null));
        }
    }
}
