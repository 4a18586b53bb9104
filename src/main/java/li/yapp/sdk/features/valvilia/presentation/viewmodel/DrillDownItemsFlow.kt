/*
 * A cold flow that, on each collect, collects the upstream and routes every value through a
 * DrillDownItemsCollector for one type, so the caller sees only that type's items.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

internal class DrillDownItemsFlow(
    private val upstream: Flow<DataLoadingState<*>>,
    private val type: SearchDrillDownParameterType,
) : Flow<DataLoadingState<List<SearchDrillDownInfo.ListItem>>> {
    override suspend fun collect(collector: FlowCollector<DataLoadingState<List<SearchDrillDownInfo.ListItem>>>) {
        // Collection suspends until the upstream completes, and the wrapper emits each mapped
        // state into the caller's collector.
        upstream.collect(
            DrillDownItemsCollector<DataLoadingState<*>>(
                downstream = collector,
                type = type,
            )
        )
    }
}
