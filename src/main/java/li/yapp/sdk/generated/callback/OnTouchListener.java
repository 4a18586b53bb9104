/*
 * Passes touch events to a shared Listener with the source id set at construction and returns its
 * result. A true from the Listener consumes the event.
 */
package li.yapp.sdk.generated.callback;

import android.view.MotionEvent;
import android.view.View;

public final class OnTouchListener implements View.OnTouchListener {
    public final Listener mListener;
    public final int mSourceId;

    public static interface Listener {
        public boolean _internalCallbackOnTouch(int sourceId , View callbackArg_0, MotionEvent callbackArg_1);
    }

    public OnTouchListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        return this.mListener._internalCallbackOnTouch(mSourceId, arg0, arg1);
    }
}
