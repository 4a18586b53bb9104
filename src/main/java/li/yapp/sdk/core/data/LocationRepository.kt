/*
 * Wraps the fused location client and the settings client as coroutines and a flow: a one-shot
 * last location, a settings check with an optional user fix, and a stream of updates. The settings
 * check and the stream both default to the request built in defaultRequest, balanced power
 * accuracy every 5 seconds.
 */
package li.yapp.sdk.core.data

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

/**
 * The device location from the fused location provider, and the check of the system location
 * settings. The callers hold the location permission.
 */
@SuppressLint("MissingPermission")
class LocationRepository(
    private val source: FusedLocationProviderClient,
    private val settings: SettingsClient,
) {
    /**
     * The last known location, or null when there is none or it cannot be read.
     */
    suspend fun getLastLocation(): Location? = suspendCoroutine { continuation ->
        val resume = LocationResumeFunction(continuation)
        // Both listeners resume the coroutine, and the success result itself can be null when the
        // provider has no location.
        source.lastLocation
            .addOnSuccessListener { resume(it) }
            .addOnFailureListener { resume(null) }
    }

    /**
     * True when the location settings allow the default request. When they don't but the user can
     * fix them, [resolve] is asked (e.g. shows the system dialog) and its answer is returned.
     */
    suspend fun checkLocationSettings(resolve: suspend (ResolvableApiException) -> Boolean): Boolean {
        val request = LocationSettingsRequest.Builder().addLocationRequest(defaultRequest()).build()
        return try {
            // await throws the task's failure, and ResolvableApiException is caught first because
            // the general Exception branch would otherwise turn it into false.
            settings.checkLocationSettings(request).await()
            true
        } catch (e: ResolvableApiException) {
            resolve(e)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Location updates for the request, as long as the flow is collected.
     */
    fun requestLocationUpdates(request: LocationRequest = defaultRequest()): Flow<Location> = callbackFlow {
        // One result may hold several locations, and each is offered with trySend, which does not
        // suspend the callback.
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                result.locations.forEach { trySend(it) }
            }
        }
        // Callbacks arrive on the main looper; a failed registration closes the flow with that
        // error.
        source.requestLocationUpdates(request, callback, Looper.getMainLooper())
            .addOnFailureListener { close(it) }
        // Runs whenever collection ends or the flow closes, so the callback is always removed.
        awaitClose { source.removeLocationUpdates(callback) }
    }

    companion object {
        private const val UPDATE_INTERVAL_MILLIS = 5000L

        /**
         * LocationRequest.create and its setters are deprecated, hence the suppression.
         */
        @Suppress("DEPRECATION")
        private fun defaultRequest(): LocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            interval = UPDATE_INTERVAL_MILLIS
        }
    }
}
