/*
 * Registers geofences with the Play services location API from notification entries whose
 * categories mark them as type "geofence". Each connectGeoFence call first removes the geofences
 * named in memory and those persisted through YLDefaultManager. It then parses each matching
 * entry's region, persists the ids of all given entries, and adds the geofences with a broadcast
 * PendingIntent that carries the entries as JSON to YLGeoFenceBroadcastReceiver. Registration
 * happens only when entries is non-empty and fine location permission is granted.
 */
package li.yapp.sdk.config

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import li.yapp.sdk.R
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON

object YLGeoFenceManager {
    /**
     * Holds the entries from the latest connectGeoFence call; the registration loop iterates this
     * field.
     */
    var entries: List<YLNotificationJSON.Entry>? = null
    /**
     * Ids of every entry from the last registration, geofence or not, used to remove them on the
     * next call.
     */
    val geofenceIds = ArrayList<String>()
    fun connectGeoFence(context: Context, entries: List<YLNotificationJSON.Entry>) {
        YLGeoFenceManager.entries = entries

        //以前登録したものを削除
        if (!geofenceIds.isNullOrEmpty()) {
            LocationServices.getGeofencingClient(context).removeGeofences(geofenceIds)
        }

        //永続保存をしたものを削除
        YLDefaultManager.getInstance(context).geofenceIds.let { savedIds ->
            if (savedIds.isNotEmpty()) {
                // Persisted ids cover earlier processes, since the in-memory list starts empty
                // after a restart.
                LocationServices.getGeofencingClient(context).removeGeofences(savedIds)
            }
        }
        //削除
        geofenceIds.clear()

        //Geofenceの登録
        if (entries.isNotEmpty() && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Only when this check passes are the persisted ids replaced; otherwise they stay as
            // stored while the in-memory list stays cleared.
            val geofenceList = ArrayList<Geofence>()
            // For each entry, the last category whose scheme contains each path sets type and
            // region. Entries with no match keep "".
            this.entries?.forEach {
                var type = ""
                var region = ""
                it.category.forEach { category ->
                    if (category.scheme.contains("/ns/notification?type")) {
                        type = category.term
                    } else if (category.scheme.contains("/ns/geofence?region")) {
                        region = category.term
                    }

                }
                // Every entry's id is recorded, including entries not of type geofence, so all are
                // removed on the next call.
                geofenceIds.add(it.id)
                //typeのチェック
                if (type == "geofence") {
                    //regionから緯度、経度、半径を計算
                    region.split("geo:").dropLastWhile { part -> part.isEmpty() }.let { parts ->
                        //geo:<lat>,<lng>;u=<radius>
                        val latAndLngAndU = parts[1]
                        //<lat>,<lng>;u=<radius>
                        val latAndLng = latAndLngAndU.split(";u=").dropLastWhile { part -> part.isEmpty() }
                        //<lat>,<lng>
                        val latLngArray = latAndLng[0].split(",").dropLastWhile { part -> part.isEmpty() }
                        // For the region "geo:35.6,139.7;u=100", splitting on "geo:" gives ["",
                        // "35.6,139.7;u=100"], then ";u=" gives ["35.6,139.7", "100"], so lat is
                        // "35.6", lng "139.7" and radius "100".
                        val lat = latLngArray[0]
                        val lng = latLngArray[1]
                        val radius = latAndLng[1]

                        // Read from an app integer resource and passed to the builder as
                        // milliseconds.
                        val responsiveness = context.resources.getInteger(R.integer.geofence_notification_responsiveness)
                        //ID starting with "2": Transition EXITED
                        //otherwise: Transition ENTERED
                        val type = if (it.id.startsWith("2")) {
                            Geofence.GEOFENCE_TRANSITION_EXIT
                        } else {
                            Geofence.GEOFENCE_TRANSITION_ENTER
                        }

                        //GeoFence登録

                        // Build the geofence object
                        geofenceList.add(Geofence.Builder()
                            // Set the request ID, string to identify the geofence
                            .setRequestId(it.id)
                            // Set the circular region of this geofence.
                            .setCircularRegion(
                                lat.toDouble(),
                                lng.toDouble(),
                                radius.toFloat()
                            )

                            .setExpirationDuration(Geofence.NEVER_EXPIRE)

                            // Set the transition types of interest.
                            .setTransitionTypes(type)

                            // setNotificationResponsiveness is in milliseconds
                            .setNotificationResponsiveness(responsiveness)

                            // Create the geofence.
                            .build())
                    }
                }
            }
            //永続保存
            YLDefaultManager.getInstance(context).geofenceIds = geofenceIds

            // Only entries of type geofence are in this list, so nothing is added when no entry
            // qualifies.
            if (!geofenceList.isNullOrEmpty()) {
                // Creating PendingIntent
                val intent = Intent(context, YLGeoFenceBroadcastReceiver::class.java)
                // The receiver gets the full entry list as Gson JSON, not only the geofence
                // entries.
                intent.putExtra("entries", YLGsonUtil.gson().toJson(entries))
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces
                // its extras with the latest entries. From Android 12 a mutability flag is
                // required, and it is mutable so location services can add the geofencing event to
                // the intent.
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)

                val geofencingRequest = GeofencingRequest.Builder().also {
                    it.addGeofences(geofenceList)
                }.build()
                LocationServices.getGeofencingClient(context).addGeofences(geofencingRequest, pendingIntent)
            }
        }
    }
}
