/*
 * Deferred task that smoothly scrolls the page fragment's recycler view to a fixed adapter
 * position, using the fragment's focus scroller, which is handed the onStop callback. The recycler
 * view and its layout manager are read only when the task runs, so it can be posted before either
 * exists.
 */
package app.form2.listeners;

import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class FormSmoothScrollRunnable implements Runnable {
    public final int position;
    public final Function0 onStop;
    public final Form2InputPageFragment pageFragment;
    public FormSmoothScrollRunnable(Form2InputPageFragment pageFragment, int position, Function0 onStop) {
        this.pageFragment = pageFragment;
        this.onStop = onStop;
        this.position = position;
    }
    @Override public void run() {
        Form2InputPageFragment.Companion c = Form2InputPageFragment.Companion;
        Form2InputPageFragment pageFragment = this.pageFragment;
        Intrinsics.checkNotNullParameter(pageFragment, "this$0");
        Function0 onStop = this.onStop;
        Intrinsics.checkNotNullParameter(onStop, "$onStop");
        RecyclerView recyclerView = pageFragment.recyclerView;
        // If the recycler view or its layout manager is missing at run time, nothing scrolls and
        // onStop is handed to no scroller.
        if (recyclerView != null) {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm != null) {
                RecyclerView.SmoothScroller scroller = new Form2InputPageFragment.FocusSmoothScroller(
                        pageFragment, onStop, pageFragment.getContext());
                // The target has to be set before startSmoothScroll, which begins scrolling toward
                // it.
                scroller.setTargetPosition(position);
                lm.startSmoothScroll(scroller);
            }
        }
    }
}
