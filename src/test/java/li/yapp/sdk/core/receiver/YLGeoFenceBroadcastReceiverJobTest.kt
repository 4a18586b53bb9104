package li.yapp.sdk.core.receiver

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.location.Geofence
import li.yapp.sdk.freshProcess
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Job 56: a geofence crossing, as Play services reports it to the receiver the app registered. */
class YLGeoFenceBroadcastReceiverJobTest : AppDriver() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(NotificationManager::class.java).activeNotifications.toList()

    private val entries = """[
        {"id":"1:geo:shibuya","title":"Shibuya","summary":"Welcome to the Shibuya shop!","category":[
          {"_scheme":"/ns/notification?type","_term":"geofence"},{"_scheme":"/ns/geofence?region","_term":"geo:35.658,139.701;u=100"}]},
        {"id":"1:geo:quiet","title":"Quiet","summary":"Not now","category":[
          {"_scheme":"/ns/notification?type","_term":"geofence"},{"_scheme":"/ns/geofence?region","_term":"geo:35.0,139.0;u=100"},
          {"_scheme":"/ns/notification?do-not-disturb","_term":"2000-01-01T00:00:00+09:00/2100-01-01T00:00:00+09:00"}]}]"""

    /** The PendingIntent's intent (with the entries the app put in it) filled in with the event, as Play services sends it. */
    private fun crossing(vararg ids: String, error: Int = -1) = Intent(app, YLGeoFenceBroadcastReceiver::class.java)
        .putExtra("entries", entries)
        .putExtra("gms_error_code", error)
        .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
        .putExtra("com.google.android.location.intent.extra.geofence_list", ArrayList(ids.map { id ->
            val geofence = Geofence.Builder().setRequestId(id).setCircularRegion(35.658, 139.701, 100f)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
            Parcel.obtain().run { (geofence as Parcelable).writeToParcel(this, 0); marshall().also { recycle() } }
        }))

    /** The user has left the app (geofences are crossed with the app in the background). */
    private fun leftTheApp() {
        freshProcess()
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button") // the latest push notice, shown at the first start
        step("back")
    }

    @Test
    fun enteringAGeofenceShowsItsNotice() {
        leftTheApp()
        app.sendBroadcast(crossing("1:geo:shibuya"))
        step("wait 1000")
        assertEquals("Welcome to the Shibuya shop!", notifications.single().notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun errorsOtherFencesAndQuietHoursShowNothing() {
        leftTheApp()
        app.sendBroadcast(crossing("1:geo:shibuya", error = 1000))
        app.sendBroadcast(crossing("1:geo:elsewhere"))
        app.sendBroadcast(crossing("1:geo:quiet"))
        step("wait 1000")
        assertEquals(emptyList<Any>(), notifications)
    }
}
