/*
 * Maps each emitted list of notification items to a list of cells through the view model and
 * forwards it to the downstream collector.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell
import kotlinx.coroutines.flow.FlowCollector

class NotificationCellsCollector(
    private val downstream: FlowCollector<List<YLNotificationCell>>,
    private val viewModel: YLNotificationViewModel) : FlowCollector<List<NotificationItem>> {
    override suspend fun emit(value: List<NotificationItem>) {
        // Item order is kept, and an empty list is forwarded as an empty list.
        downstream.emit(value.map { item ->
            viewModel.convertToNotificationCell(item)
        })
    }
}
