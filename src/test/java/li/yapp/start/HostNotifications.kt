/*
 * Shadows NotificationManager.notify so that a notification reaches Robolectric's record of posted
 * notifications only when the app holds POST_NOTIFICATIONS or Notification's own media test
 * accepts it. Any other notification is dropped silently, and the app gets no exception.
 */
package li.yapp.start

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager

/**
 * The status bar's part in the app's notifications, as on a device (Robolectric shows every one): the app targets
 * Android 13 or later, so a notification it posts without the notification permission (`POST_NOTIFICATIONS`) is dropped,
 * but for a media notification with its media session. Named in `robolectric.properties`.
 */
@Implements(NotificationManager::class)
class HostNotifications : ShadowNotificationManager() {
    @Implementation
    override fun notify(tag: String?, id: Int, notification: Notification) {
        val app = RuntimeEnvironment.getApplication()
        if (app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED || notification.isMediaNotification) super.notify(tag, id, notification)
    }
}
