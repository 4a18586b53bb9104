/*
 * Triggers dependency injection for the splash activity when AndroidX reports that the activity's
 * Context is available.
 */
package app.rx.bindings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import li.yapp.sdk.Hilt_YLSplashActivity;

public final class SplashInjector implements OnContextAvailableListener {
    public final Hilt_YLSplashActivity activity;

    public SplashInjector(Hilt_YLSplashActivity hilt_YLSplashActivity) {
        this.activity = hilt_YLSplashActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // Once this listener is registered on the activity, injection runs at the point the
        // context appears.
        this.activity.inject();
    }
}
