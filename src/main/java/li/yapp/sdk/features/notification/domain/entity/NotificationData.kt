/*
 * Bundles one screen's id with its notification history and its geo-push settings.
 */
package li.yapp.sdk.features.notification.domain.entity

data class NotificationData(
    val screenId: NotificationScreenId,
    val notificationHistory: List<NotificationItem>,
    val geoPushSettings: List<NotificationItem>,
)
