package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam

// Maps each search param to its free word, empty when unset
class YLValviLiaListViewModelSpecialInlinedMapClosure(private val source: Flow<SearchParam>) : Flow<String> {
    /**
     * A null free word becomes an empty string, so collectors never see null.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect { value ->
            collector.emit(value.freeWord ?: "")
        }
    }
}
