/*
 * Adapts a stream of loading states, whose loaded data is a map keyed by parameter type, into a
 * stream of one item list for the downstream collector. Initial, Loading and Error keep their
 * kind, and Error keeps its throwable.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

internal class DrillDownItemsCollector<T>(
    private val downstream: FlowCollector<DataLoadingState<List<SearchDrillDownInfo.ListItem>>>,
    private val type: SearchDrillDownParameterType,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val mapped: DataLoadingState<List<SearchDrillDownInfo.ListItem>> =
            when (val loadingState = value as DataLoadingState<*>) {
                is DataLoadingState.Initial -> DataLoadingState.Initial
                is DataLoadingState.Loading -> DataLoadingState.Loading<List<SearchDrillDownInfo.ListItem>>()
                is DataLoadingState.Loaded -> {
                    // The map is read by this collector's type. An absent key and a null list both
                    // yield an empty list, so a map lacking the type gives Loaded with an empty
                    // list.
                    val data = loadingState.data as Map<SearchDrillDownParameterType, List<SearchDrillDownInfo.ListItem>?>
                    DataLoadingState.Loaded(
                        data[type] ?: listOf()
                    )
                }

                is DataLoadingState.Error -> DataLoadingState.Error<List<SearchDrillDownInfo.ListItem>>(
                    loadingState.throwable
                )
            }

        downstream.emit(mapped)
    }
}
