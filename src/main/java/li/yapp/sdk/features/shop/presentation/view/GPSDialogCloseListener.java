/*
 * Reacts to the GPS dialog closing by reaching into the owning GPSCheckinFragment's shared
 * location state and tearing down the location lookup that is in progress.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.location.LocationManager;

import io.reactivex.disposables.Disposable;

/* Stops location updates and cancels a pending timeout when the GPS dialog closes. */
public final class GPSDialogCloseListener implements YLGPSDialog.OnDialogCloseListener {
    public final GPSCheckinFragment fragment;

    public GPSDialogCloseListener(GPSCheckinFragment gPSCheckinFragment) {
        this.fragment = gPSCheckinFragment;
    }

    @Override
    public final void onDialogClosed() {
        String str = GPSCheckinFragment.TAG;
        GPSCheckinFragment gPSCheckinFragment = this.fragment;
        LocationManager locationManager = gPSCheckinFragment.locationManager;
        // The manager may be null, and then there are no listener updates to remove.
        if (locationManager != null) {
            locationManager.removeUpdates(gPSCheckinFragment.locationListener);
        }
        Disposable timeout = gPSCheckinFragment.locationTimeout;
        if (timeout != null) {
            // A timeout that has already fired or been cancelled is left alone. Only a live one is
            // disposed, which keeps its callback from running.
            if (timeout.isDisposed()) {
                timeout = null;
            }
            if (timeout != null) {
                timeout.dispose();
            }
        }
    }
}
