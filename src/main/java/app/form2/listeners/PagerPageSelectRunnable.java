/*
 * Deferred task whose kind picks one of two unrelated branches, and the meaning of both index and
 * target depends on that branch. In kind 0, target is the input pager binding and index is a page
 * position, and the adapter's selectedPosition guards against notifying the same page twice. In
 * any other kind, target is a fragment and index is a string resource id.
 */
package app.form2.listeners;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable shared by two screens: {@code kind} 0 notifies a newly selected input page,
 * any other kind shows the toast message {@code index} on the stamp card screen.
 */
public final class PagerPageSelectRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int index;

    public PagerPageSelectRunnable(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // This cast assumes the caller passed the pager binding for kind 0; any other
                // object throws ClassCastException.
                FragmentForm2InputPagerBinding _binding = (FragmentForm2InputPagerBinding) target;
                RecyclerView.Adapter<?> adapter = _binding.viewPager.getAdapter();
                Form2InputPagerFragment.PageFragmentAdapter pageAdapter =
                        adapter instanceof Form2InputPagerFragment.PageFragmentAdapter
                                ? (Form2InputPagerFragment.PageFragmentAdapter) adapter : null;
                // Only a change of page acts: with selectedPosition 1 and index 2, page 2 is
                // notified and 2 is recorded, and a repeat with index 2 then does nothing. A null
                // or other adapter skips everything.
                if (pageAdapter != null && index != pageAdapter.selectedPosition) {
                    // index must lie within fragmentRefs; if the reference no longer holds a
                    // fragment, only the new position is recorded.
                    Form2InputPageFragment selectedFragment = pageAdapter.fragmentRefs[index].get();
                    if (selectedFragment != null) selectedFragment.onSelected();
                    pageAdapter.selectedPosition = index;
                }
                break;
            }
            default: {
                YLWeldetorFragment f = (YLWeldetorFragment) target;
                YLWeldetorFragment.Companion c_ = YLWeldetorFragment.Companion;
                Intrinsics.checkNotNullParameter(f, "this$0");
                // Without an attached activity there is no context for the toast, so it is skipped
                // silently.
                if (f.getActivity() != null) {
                    // index is used as a string resource id here.
                    Toast.makeText(f.getActivity(), index, Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
