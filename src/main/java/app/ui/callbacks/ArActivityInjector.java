package app.ui.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.features.ar.presentation.view.Hilt_YLARCoreActivity;

/**
 * Runs the Hilt injection of the AR activity once a context is available.
 */
public final class ArActivityInjector implements OnContextAvailableListener {
    public final Hilt_YLARCoreActivity activity;
    public ArActivityInjector(Hilt_YLARCoreActivity activity) { this.activity = activity; }
    /**
     * Injection runs on the first available context, so injected fields can be read only after
     * that callback has fired.
     */
    @Override public void onContextAvailable(Context context) { activity.inject(); }
}
