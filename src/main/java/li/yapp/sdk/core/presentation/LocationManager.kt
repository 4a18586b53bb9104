/*
 * Produces a stream of device locations once location permission and the device location settings
 * are both in place. Permissions are checked first and requested only if none is granted. The
 * repository's settings check may hand back an exception whose resolution intent is launched
 * synchronously, and the user's answer decides whether settings count as enabled. The outcome is a
 * sealed result: denial, disabled settings, or a cold flow of locations. Factory builds an
 * instance around a given permission manager and launcher.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.location.LocationRequest
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher

class LocationManager(
    private val locationRepository: LocationRepository,
    private val permissionManager: PermissionManager,
    private val activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) {

    sealed interface RequestLocationUpdatesResult {
        data class Success(val locationUpdates: Flow<Location>) : RequestLocationUpdatesResult
        object PermissionDenied : RequestLocationUpdatesResult
        object UseLocationSettingsDisabled : RequestLocationUpdatesResult
    }

    suspend fun requestLocationUpdates(
        needCachedLastLocation: Boolean = true,
    ): RequestLocationUpdatesResult {
        val permissionCheckResult = permissionManager.checkPermissionStates(LOCATION_PERMISSIONS)
        // Either permission is enough, so a user granting only coarse location still gets updates.
        if (permissionCheckResult.grantedPermissions.isEmpty()) {
            val permissionRequestResult = permissionManager.requestPermissions(LOCATION_PERMISSIONS)
            if (permissionRequestResult.grantedPermissions.isEmpty()) {
                return RequestLocationUpdatesResult.PermissionDenied
            }
        }
        // The lambda runs only when the repository hands it an exception; it returns true only for
        // RESULT_OK, and a null launcher result counts as refusal.
        val hasEnableUseLocationSettings = locationRepository.checkLocationSettings { exception ->
            val result = activityResultLauncher.launchSync(
                IntentSenderRequest.Builder(
                    exception.resolution
                ).build()
            )
            result?.resultCode == Activity.RESULT_OK
        }
        return if (!hasEnableUseLocationSettings) {
            RequestLocationUpdatesResult.UseLocationSettingsDisabled
        } else {
            RequestLocationUpdatesResult.Success(
                flow {
                    if (needCachedLastLocation) locationRepository.getLastLocation()
                        ?.let { emit(it) }
                    // The 50 m filter compares each update with the last one emitted, not the last
                    // one received: at 0, 30 and 60 m the 30 m update is dropped and the 60 m one
                    // passes. The cached location emitted above is outside this filter.
                    emitAll(
                        locationRepository.requestLocationUpdates(
                            LocationRequest.create().apply {
                                // Five seconds becomes 5000 milliseconds.
                                setInterval(5.seconds.inWholeMilliseconds)
                                setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                            }
                        ).distinctUntilChanged { previous, current ->
                            // Updates closer than 50 m to the previous one are dropped
                            current.distanceTo(previous) < 50f
                        }
                    )
                }
            )
        }
    }

    interface Factory {
        fun create(
            permissionManager: PermissionManager,
            activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>,
        ): LocationManager
    }

    companion object {
        val LOCATION_PERMISSIONS: List<PermissionManager.Permission> = listOf(
            PermissionManager.Permission.ACCESS_FINE_LOCATION,
            PermissionManager.Permission.ACCESS_COARSE_LOCATION,
        )
    }
}
