/*
 * Receives the result of a permission request for GPSCheckinFragment and starts the location
 * check, passing whether all requested permissions were granted.
 */
package li.yapp.sdk.features.shop.presentation.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.PermissionManager;

public final class PermissionResultCallback extends Lambda<Unit> implements Function1<PermissionManager.PermissionRequestResult, Unit> {
    public final GPSCheckinFragment fragment;

    public PermissionResultCallback(GPSCheckinFragment gPSCheckinFragment) {
        super(1);
        this.fragment = gPSCheckinFragment;
    }

    @Override
    public final Unit invoke(PermissionManager.PermissionRequestResult result) {
        // A null result fails with a NullPointerException from Kotlin's parameter check before the
        // fragment is touched.
        Intrinsics.checkNotNullParameter(result, "result");
        String str = GPSCheckinFragment.TAG;
        result.toString();
        this.fragment.startLocationCheck(result.getAllGranted());
        return Unit.INSTANCE;
    }
}
