/*
 * Suspend job that syncs notification data through the activity's use case. When the sync succeeds
 * and a history entry matches number, it posts that entry through the notifier; a failed sync or
 * no match shows nothing.
 */
package li.yapp.sdk.core.presentation.view

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.features.notification.domain.entity.findByNumber

internal class NotificationDialogJob(
    private val activity: YLFragmentActivity,
    private val number: String,
    private val notifier: YLNotifier
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fetched = activity.notificationUseCase.syncNotificationData()
        if (fetched.exceptionOrNull() == null) {
            fetched.getOrNull()?.notificationHistory?.findByNumber(number)?.let { notificationHistory ->
                notifier.notifyMessageWithEntry(notificationHistory.entry, 7, false)
            }
        }
    }
}
