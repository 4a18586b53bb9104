/*
 * Relays adapter item clicks to a shared Listener with a fixed source id put first. Android's
 * arguments keep their order: the AdapterView, the clicked view, its position and its row id.
 */
package li.yapp.sdk.generated.callback;

import android.view.View;
import android.widget.AdapterView;

public final class OnItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public static interface Listener {
        public void _internalCallbackOnItemClick(int sourceId , AdapterView<?> callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3);
    }

    public OnItemClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        this.mListener._internalCallbackOnItemClick(mSourceId, arg0, arg1, arg2, arg3);
    }
}
