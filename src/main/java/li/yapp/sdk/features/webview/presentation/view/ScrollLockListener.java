/*
 * Keeps a ViewPager2 from paging while a view is scrolling, and restores paging once scrolling has
 * been quiet for 500 ms. Each scroll event disables input, clears the handler's pending work and
 * posts a new re-enable runnable, so the delay starts again on every event.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.os.Handler;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import runnable.ReenableInputRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollLockListener implements View.OnScrollChangeListener {
    public final Handler handler;
    public final ViewPager2 viewPager;

    public ScrollLockListener(ViewPager2 viewPager2, Handler handler) {
        this.viewPager = viewPager2;
        this.handler = handler;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        YLCustomDetailFragment.Companion companion = YLCustomDetailFragment.Companion;
        Handler handler = this.handler;
        Intrinsics.checkNotNullParameter(handler, "$handler");
        ViewPager2 viewPager2 = this.viewPager;
        // Blocks paging while the page scrolls; input is re-enabled after a short delay
        viewPager2.setUserInputEnabled(false);
        // With null, this removes every pending callback and message on this handler, not only
        // earlier re-enable runnables. For example, events at 0 ms and 300 ms leave a single
        // runnable due at 800 ms.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ReenableInputRunnable(4, viewPager2), 500L);
    }
}
