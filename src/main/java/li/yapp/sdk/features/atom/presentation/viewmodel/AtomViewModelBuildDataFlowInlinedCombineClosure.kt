package li.yapp.sdk.features.atom.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

// Emits the set of the non-null latest values of all runtime parameter flows.
class AtomViewModelBuildDataFlowInlinedCombineClosure(
    private vararg val flows: Flow<RuntimeParameter?>
) : Flow<Set<RuntimeParameter>> {
    /**
     * combine waits until every flow has emitted once, so nothing is emitted before that;
     * duplicate parameters collapse in the set.
     */
    override suspend fun collect(collector: FlowCollector<Set<RuntimeParameter>>) {
        // With no flows passed, combine emits nothing and completes at once.
        combine(*flows) {
            it.filterNotNull().toSet()
        }.collect(collector)
    }
}
