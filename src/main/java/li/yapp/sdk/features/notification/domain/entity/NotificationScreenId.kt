/*
 * Inline wrapper that gives screen ids their own type, distinct from plain strings.
 */
package li.yapp.sdk.features.notification.domain.entity

@JvmInline
value class NotificationScreenId(
    val string: String,
)
