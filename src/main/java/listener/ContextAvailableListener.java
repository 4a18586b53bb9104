/*
 * Java form of the code reader activity's context-available hook. Registering it on the activity
 * makes the first available context call the activity's inject.
 */
package listener;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.features.barcode.presentation.view.Hilt_YLBarcodeReaderActivity;

/**
 * Context-available hook of the code reader activity: runs its Hilt injection as soon as a context
 * exists, before the subclass onCreate body; the context argument is not needed.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {

    /**
     * Held so the callback can reach the activity it was registered on.
     */
    public final Hilt_YLBarcodeReaderActivity activity;

    public ContextAvailableListener(Hilt_YLBarcodeReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The base class's inject decides what happens on a second call.
        this.activity.inject();
    }
}
