/*
 * Swallows every touch it receives: onTouch always returns true, so the event counts as handled
 * and the view's own touch handling does not run for it.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        YLRootFragment.Companion companion = YLRootFragment.Companion;
        return true;
    }
}
