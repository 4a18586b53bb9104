/*
 * Receives design settings and forwards only their list section's title color to the downstream
 * collector.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import kotlinx.coroutines.flow.FlowCollector

class TitleColorCollector(private val downstream: FlowCollector<Int>) : FlowCollector<ApplicationDesignSettings> {
    override suspend fun emit(value: ApplicationDesignSettings) {
        downstream.emit(value.list.titleColor)
    }
}
