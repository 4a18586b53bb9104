/*
 * Handles geofence transitions sent by Play services. The event's triggering geofence ids are
 * matched against notification entries, and each match is posted through the notifier. Entries
 * come from the intent's JSON extra when present, otherwise from YLGeoFenceManager. Notifying runs
 * in the application scope under goAsync, which keeps the broadcast alive until it is done.
 */
package li.yapp.sdk.core.receiver

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLGeoFenceManager
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON

/**
 * Receives the geofence transitions registered by YLGeoFenceManager and shows the notification of
 * each entry whose geofence was crossed.
 */
@AndroidEntryPoint
class YLGeoFenceBroadcastReceiver : Hilt_YLGeoFenceBroadcastReceiver() {

    @Inject
    @ApplicationCoroutineScope
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject
    lateinit var notifier: YLNotifier

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive performs the Hilt injection, so it must run before
        // applicationCoroutineScope or notifier is read.
        super.onReceive(context, intent)
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError()) {
            Log.w(TAG, GeofenceStatusCodes.getStatusCodeString(event.errorCode))
            return
        }
        // Each geofence's request id is compared with the entries' ids, so a match needs an entry
        // registered under its own id.
        val requestIds = event.triggeringGeofences?.map { it.requestId } ?: return
        // The entries the PendingIntent carries (registered with these geofences), else those of
        // this process (a later sync replaces them, with an empty list when it has no geofence).
        val entries = intent.getStringExtra("entries")?.let {
            YLGsonUtil.gson().fromJson(it, Array<YLNotificationJSON.Entry>::class.java)?.toList()
        } ?: YLGeoFenceManager.entries ?: return
        val triggered = entries.filter { it.id in requestIds }
        // Returning before goAsync lets the broadcast end at once when no entry matches.
        if (triggered.isEmpty()) return
        val pendingResult = goAsync()
        applicationCoroutineScope.launch {
            try {
                triggered.forEach { notifier.notifyGeoMessage(it) }
            } finally {
                // finish runs in finally, so the broadcast is released even when a notification
                // throws.
                pendingResult.finish()
            }
        }
    }

    companion object {
        private const val TAG = "YLGeoFenceReceiver"
    }
}
