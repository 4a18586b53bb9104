/*
 * Forwards a view click to a shared Listener along with the source id fixed at construction. One
 * Listener can therefore serve many views and tell them apart by that id.
 */
package li.yapp.sdk.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View arg0) {
        this.mListener._internalCallbackOnClick(mSourceId, arg0);
    }
}
