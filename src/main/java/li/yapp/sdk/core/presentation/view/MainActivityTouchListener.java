/*
 * Touch listener that returns true for every event, so the view it is set on swallows all touches.
 * The companion read has no effect on the result.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.MotionEvent;
import android.view.View;

public final class MainActivityTouchListener implements View.OnTouchListener {
    // Consumes every touch event.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        YLMainActivity.Companion companion = YLMainActivity.Companion;
        return true;
    }
}
