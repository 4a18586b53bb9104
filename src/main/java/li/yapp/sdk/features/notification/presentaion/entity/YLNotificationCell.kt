/*
 * Holds one notification row's display data and passes its clicks and events to a callback that
 * the owner sets after construction. onClick opens the link and then reports a detail event. Both
 * events are skipped when date is null, and every action does nothing while callback is null.
 */
package li.yapp.sdk.features.notification.presentaion.entity

import android.net.Uri
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.model.gson.YLLink
import java.util.Date
import java.util.TimeZone

data class YLNotificationCell(
        val id: String,
        val iconUrl: String,
        val date: Date?,
        val title: String,
        val titleVisibility: Int,
        val body: String?,
        val bodyVisibility: Int,
        val imageUrl: String,
        val imageVisibility: Int,
        val link: YLLink,
        var callback: YLNotificationViewModelCallback? = null) {

    /**
     * Formatted once, at construction, in the device's default time zone.
     */
    val dateString: String? = date?.let { YLISO8601Date.getDateStringSeparateSlash(date, TimeZone.getDefault()) }

    companion object

    interface YLNotificationViewModelCallback {

        fun startActivityWithActionView(uri: Uri)

        fun redirect(link: YLLink)

        fun sendEventForNotificationOpen(notificationId: String, message: String?, shownAt: Date)

        fun sendEventForNotificationDetail(message: String?, shownAt: Date)
    }

    fun onClick() {
        // An empty href gives no navigation and no detail event.
        if (link.href.isEmpty()) {
            return
        }
        // For example, a text/html link with an http href opens a view intent, while a native:
        // href or any other type goes through redirect.
        if (link.type == "text/html" && !link.href.startsWith("native:")) {
            callback?.startActivityWithActionView(Uri.parse(link.href))
        } else {
            callback?.redirect(link)
        }
        date?.let {
            callback?.sendEventForNotificationDetail(body, date)
        }
    }

    fun sendEventForNotificationOpen() {
        date?.let {
            callback?.sendEventForNotificationOpen(id, body, date)
        }
    }
}
