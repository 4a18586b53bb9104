/*
 * A flow of notification cells layered on a flow of notification items: collecting it collects the
 * source and converts each list as it passes.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell

class YLNotificationViewModelSpecialInlinedMapClosure(
    private val source: Flow<List<NotificationItem>>,
    private val viewModel: YLNotificationViewModel,
) :  Flow<List<YLNotificationCell>>
{
    override suspend fun collect(collector: FlowCollector<List<YLNotificationCell>>) {
        // Nothing runs until collect is called, and each call starts a fresh collection of the
        // source.
        source.collect(NotificationCellsCollector(collector, viewModel))
    }
}
