/*
 * Given the runtime parameter flow, asks the group's PointCardBlock for its data flow and returns
 * that flow wrapped by FetchPageUseCaseDisablePointCardDataIfCacheInvokeInlinedMapClosure1x1x1.
 */
package lambdas

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCaseDisablePointCardDataIfCacheInvokeInlinedMapClosure1x1x1
import li.yapp.sdk.features.atom.domain.util.Cacheable

/**
 * Data flow builder for the point card block of a group: it builds the block's own data flow and
 * hands cached point card data on as a failure, so an offline card never shows stale member data.
 */
class OptionalParametersLambda(
    private val group: WrapGroup,
) : (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<PointCardBlock.Data>>> {
    /**
     * Each call builds a new flow; the cast throws ClassCastException when the group's block is
     * not a PointCardBlock.
     */
    override fun invoke(runtimeParameters: Flow<Set<RuntimeParameter>>): Flow<Result<Cacheable<PointCardBlock.Data>>> =
        FetchPageUseCaseDisablePointCardDataIfCacheInvokeInlinedMapClosure1x1x1(
            (group.block as PointCardBlock).dataFlowBuilder(runtimeParameters)
        )
}
