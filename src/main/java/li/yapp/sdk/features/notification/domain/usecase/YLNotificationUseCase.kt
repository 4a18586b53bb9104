package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.YLNotificationRepository
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON

/**
 * Passes every call straight to the repository. The read-state methods default type to "push", so
 * other item types must pass their type explicitly.
 */
class YLNotificationUseCase(
    private val repository: YLNotificationRepository,
) {
    suspend fun findTabName(tabUrl: String) = repository.findTabName(tabUrl)

    /**
     * 푸시 내역의 읽음 여부를 조회합니다.
     */
    suspend fun isReadNotification(id: String, type: String = "push") = repository.isReadNotification(id, type)

    /**
     * 푸시 이벤트를 저장소에 전달합니다.
     */
    fun notifyPushEvent(entry: YLNotificationJSON.Entry) = repository.notifyPushEvent(entry)

    /**
     * 푸시 내역 데이터를 동기화합니다.
     */
    suspend fun syncNotificationData() = repository.syncNotificationData()

    /**
     * 푸시 수신 내역을 관찰합니다.
     */
    fun observeNotificationHistory() = repository.observeNotificationHistory()

    /**
     * 푸시 내역을 읽음 처리합니다.
     */
    suspend fun setReadNotification(
        id: String,
        type: String = "push",
    ) = repository.setReadNotification(id, type)

    companion object
}
