package li.yapp.sdk.features.notification.domain.entity

/**
 * Matches the whole id exactly and returns null when nothing matches. findByNumber instead
 * compares only the fourth ":"-separated part, so "a:b:c:42" matches "42".
 */
fun List<NotificationItem>.findById(notificationIdentifier: String) =
    firstOrNull { it.id == notificationIdentifier }

/**
 * [idNumber] 에 해당하는 [NotificationItem] 을 리턴합니다.
 * id 를 ":" 로 나눈 네 번째 값과 비교합니다.
 */
fun List<NotificationItem>.findByNumber(idNumber: String) =
    firstOrNull { it.id.split(":").let { if (it.size > 3) idNumber == it[3] else false } }
