/*
 * A flow of title colors that collects the settings source and emits the title color of each
 * settings value as it arrives.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class YLNotificationViewModelSpecialInlinedMapClosure2(
    private val source: Flow<ApplicationDesignSettings>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(TitleColorCollector(collector))
    }
}
