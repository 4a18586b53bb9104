/*
 * Relays rating changes to a shared Listener with a fixed source id put first. The float is the
 * new rating, and the boolean tells whether the user made the change rather than code.
 */
package li.yapp.sdk.generated.callback;

import android.widget.RatingBar;

public final class OnRatingBarChangeListener implements android.widget.RatingBar.OnRatingBarChangeListener {
    public final Listener mListener;
    public final int mSourceId;

    public static interface Listener {
        public void _internalCallbackOnRatingChanged(int sourceId , RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2);
    }

    public OnRatingBarChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onRatingChanged(RatingBar arg0, float arg1, boolean arg2) {
        this.mListener._internalCallbackOnRatingChanged(mSourceId, arg0, arg1, arg2);
    }
}
