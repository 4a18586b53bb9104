/*
 * Forwards key events to a shared Listener with the source id given at construction and returns
 * its answer unchanged. A true from the Listener consumes the key, and false lets it pass on.
 */
package li.yapp.sdk.generated.callback;

import android.view.KeyEvent;
import android.view.View;

public final class OnKeyListener implements View.OnKeyListener {
    public final Listener mListener;
    public final int mSourceId;

    public static interface Listener {
        public boolean _internalCallbackOnKey(int sourceId , View callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2);
    }

    public OnKeyListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public boolean onKey(View arg0, int arg1, KeyEvent arg2) {
        return this.mListener._internalCallbackOnKey(mSourceId, arg0, arg1, arg2);
    }
}
