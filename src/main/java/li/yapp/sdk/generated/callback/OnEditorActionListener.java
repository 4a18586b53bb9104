/*
 * Forwards each editor action to the Listener along with the sourceId fixed at construction, so
 * one Listener can tell which view fired.
 */
package li.yapp.sdk.generated.callback;

import android.view.KeyEvent;
import android.widget.TextView;

public final class OnEditorActionListener implements TextView.OnEditorActionListener {
    public final Listener mListener;
    public final int mSourceId;

    public static interface Listener {
        public boolean _internalCallbackOnEditorAction(int sourceId , TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2);
    }

    public OnEditorActionListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
        // The Listener's boolean goes back unchanged; true tells the TextView the action was
        // handled.
        return this.mListener._internalCallbackOnEditorAction(mSourceId, arg0, arg1, arg2);
    }
}
