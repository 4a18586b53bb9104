/*
 * Touch listener whose type picks one of two branches. Both return true, so the view's own touch
 * handling never sees the event.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.MotionEvent;
import android.view.View;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

public final class ConsumingTouchListener implements View.OnTouchListener {
    public final int type;

    public ConsumingTouchListener(int type) {
        this.type = type;
    }

    // Both variants consume every touch event.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Any type other than 0 takes the default branch. The companion reads only reference the
        // classes and do not change the result.
        switch (this.type) {
            case 0: {
                YLMainActivity.Companion companion = YLMainActivity.Companion;
                return true;
            }
            default: {
                YLValviLiaListFragment.Companion companion = YLValviLiaListFragment.Companion;
                return true;
            }
        }
    }
}
