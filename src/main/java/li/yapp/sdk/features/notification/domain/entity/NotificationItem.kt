/*
 * One notification record, holding its display fields, a link and the Entry it came from; only the
 * date may be null.
 */
package li.yapp.sdk.features.notification.domain.entity

import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.model.gson.YLLink
import java.util.Date

data class NotificationItem(
    val id: String,
    val type: Type,
    val iconUrl: String,
    val date: Date?,
    val title: String,
    val body: String,
    val imageUrl: String,
    val link: YLLink,
    val entry: YLNotificationJSON.Entry,
) {
    /**
     * Source kind of the notification: plain push, geofence or iBeacon.
     */
    enum class Type {
        PUSH,
        GEO_FENCE,
        I_BEACON,
    }
}
