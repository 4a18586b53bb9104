/*
 * Watches fragments as they attach and, when one lands in the content_fragment container, records
 * it on the root fragment and restarts scroll-menu observation for it. The previous observation
 * job is cancelled before the new one is stored, so only the newest content fragment drives the
 * scroll menu.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import li.yapp.sdk.R;
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomizeKt;

import kotlinx.coroutines.Job;

public final class ContentFragmentLifecycleListener implements FragmentOnAttachListener {
    public final YLRootFragment rootFragment;

    public ContentFragmentLifecycleListener(YLRootFragment yLRootFragment) {
        this.rootFragment = yLRootFragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        YLRootFragment.Companion companion = YLRootFragment.Companion;
        YLRootFragment rootFragment = this.rootFragment;
        // Fragments with any other container id are ignored and leave the current job running.
        if (fragment.getId() == R.id.content_fragment) {
            rootFragment.setContentFragment(fragment);
            Job job = rootFragment.scrollMenuJob;
            if (job != null) {
                job.cancel(null);
            }
            // The returned job is kept so the next content fragment's attach can cancel it.
            rootFragment.scrollMenuJob = ScrollMenuCustomizeKt.observeScrollMenuCustomize(fragment, new ScrollMenuCustomizeCoroutine(rootFragment, null));
        }
    }
}
