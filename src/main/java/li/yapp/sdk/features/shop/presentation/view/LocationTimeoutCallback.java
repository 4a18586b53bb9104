package li.yapp.sdk.features.shop.presentation.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.disposables.Disposable;

/* Fires when the location lookup times out: shows the GPS error and closes the fragment. */
public final class LocationTimeoutCallback extends Lambda implements Function1 {
    public final GPSCheckinFragment fragment;

    public LocationTimeoutCallback(GPSCheckinFragment gPSCheckinFragment) {
        super(1);
        this.fragment = gPSCheckinFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Long l10 = (Long) value;
        GPSCheckinFragment gPSCheckinFragment = this.fragment;
        // A timeout disposed elsewhere, e.g. by the dialog close, never calls this; RxJava marks
        // it disposed just before the call.
        Disposable timeout = gPSCheckinFragment.locationTimeout;
        if (timeout != null) {
            Disposable timeout2 = gPSCheckinFragment.locationTimeout;
            if (timeout2 != null) {
                // Disposing before showing the dialog keeps a second firing from repeating the
                // error and close.
                timeout2.dispose();
            }
            gPSCheckinFragment.showGpsErrorDialog();
            gPSCheckinFragment.closeFragment();
        }
        return Unit.INSTANCE;
    }
}
