/*
 * Listens on the root fragment's child fragment manager. On each back stack change, the fragment
 * in the content container becomes the root fragment's content fragment, which also moves its
 * action bar observation. The scroll menu observation is then restarted on that fragment with a
 * ScrollMenuCustomizeCoroutine bound to the root fragment. The job is stored on the root fragment,
 * so the next change and the root fragment's onDestroy can cancel it.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import li.yapp.sdk.R;
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomizeKt;

import kotlinx.coroutines.Job;

/**
 * After each back-stack change, points the root fragment at the fragment now in the content
 * container.
 */
public final class RootBackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final YLRootFragment rootFragment;

    public RootBackStackChangeListener(YLRootFragment yLRootFragment) {
        this.rootFragment = yLRootFragment;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        YLRootFragment.Companion companion = YLRootFragment.Companion;
        YLRootFragment rootFragment = this.rootFragment;
        Fragment contentFragment = rootFragment.getChildFragmentManager().findFragmentById(R.id.content_fragment);
        // An empty container leaves the current content fragment and its observer unchanged.
        if (contentFragment != null) {
            rootFragment.setContentFragment(contentFragment);
            Job job = rootFragment.scrollMenuJob;
            if (job != null) {
                // Cancels the old observer before starting one for the new fragment, so only one
                // job stays active.
                job.cancel(null);
            }
            rootFragment.scrollMenuJob = ScrollMenuCustomizeKt.observeScrollMenuCustomize(contentFragment, new ScrollMenuCustomizeCoroutine(rootFragment, null));
        }
    }
}
