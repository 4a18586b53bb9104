/*
 * Opens a description screen over a detail fragment when a view is clicked, passing the title and
 * description captured at construction. The detail fragment's isTransitioning flag keeps repeated
 * taps from opening it again. The new fragment slides in and is added to the parent fragment's
 * child fragment manager with a back-stack entry.
 */
package app.valvilia.search;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;

public final class DescriptionOpenClickListener implements View.OnClickListener {
    public final String description;
    public final YLValviLiaDetailFragment fragment;
    public final String title;

    public DescriptionOpenClickListener(YLValviLiaDetailFragment fragment, String title, String description) {
        this.fragment = fragment;
        this.title = title;
        this.description = description;
    }

    @Override
    public final void onClick(View view) {
        YLValviLiaDetailFragment.Companion companion = YLValviLiaDetailFragment.Companion;
        YLValviLiaDetailFragment fragment = this.fragment;
        String title = this.title;
        String description = this.description;
        // While the flag is set, a tap does nothing. This listener only ever sets it to true, so
        // it is cleared elsewhere.
        if (!fragment.isTransitioning) {
            fragment.isTransitioning = true;
            Fragment descriptionFragment = YLValviLiaDescriptionFragment.Companion.newInstance(title, description, fragment);
            descriptionFragment.setEnterTransition(new androidx.transition.Slide());
            // The new fragment goes into the parent's child fragment manager, not this fragment's
            // own. If there is no parent fragment, nothing is added and isTransitioning stays set.
            Fragment parentFragment = fragment.getParentFragment();
            if (parentFragment != null) {
                FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
                if (childFragmentManager != null) {
                    androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    transaction.add(R.id.content_fragment, descriptionFragment, null);
                    // The back-stack entry named "description" lets a back navigation pop the
                    // added fragment off again.
                    transaction.addToBackStack("description");
                    transaction.commit();
                }
            }
        }
    }
}
