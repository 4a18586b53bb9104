/*
 * Handles the back key on a pager-based category screen. On a back press it either steps the pager
 * back one page or closes the category view. The fragment's navigating flag and the pager's
 * current page decide which happens, and the key is reported as consumed in both cases.
 */
package app.valvilia.search;

import android.view.KeyEvent;
import android.view.View;

import li.yapp.sdk.databinding.FragmentValviLiaCategoryBinding;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;

public final class CategoryBackKeyListener implements View.OnKeyListener {
    public final FragmentValviLiaCategoryBinding binding;
    public final YLValviLiaCategoryFragment fragment;

    public CategoryBackKeyListener(YLValviLiaCategoryFragment fragment, FragmentValviLiaCategoryBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        YLValviLiaCategoryFragment.Companion companion = YLValviLiaCategoryFragment.Companion;
        YLValviLiaCategoryFragment fragment = this.fragment;
        FragmentValviLiaCategoryBinding binding = this.binding;
        // Only a back-key press on the down action is handled; the up event and
        // every other key fall through to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // Closing needs both the first page and no navigation in progress. If navigating is true
        // on page 0, neither branch runs, but the press is still consumed.
        if (!fragment.navigating && binding.categoryPager.getCurrentItem() <= 0) {
            fragment.closeCategory();
        } else if (binding.categoryPager.getCurrentItem() > 0) {
            // Goes back exactly one page. For example, from page 2 the fragment is asked to go
            // back to page 1.
            fragment.backCategory(binding.categoryPager.getCurrentItem() - 1);
        }
        return true;
    }
}
