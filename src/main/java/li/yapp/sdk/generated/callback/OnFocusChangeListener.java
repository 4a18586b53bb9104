/*
 * Passes focus changes on to a shared Listener and adds the source id given at construction. The
 * boolean tells whether the view now has focus, as Android reports it.
 */
package li.yapp.sdk.generated.callback;

import android.view.View;

public final class OnFocusChangeListener implements View.OnFocusChangeListener {
    public final Listener mListener;
    public final int mSourceId;

    public static interface Listener {
        public void _internalCallbackOnFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1);
    }

    public OnFocusChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View arg0, boolean arg1) {
        this.mListener._internalCallbackOnFocusChange(mSourceId, arg0, arg1);
    }
}
