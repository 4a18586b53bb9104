/*
 * A flow of point card data that re-emits its source through DisablePointCardDataIfCacheCollector,
 * so cached successes reach the collector as UnavailableCacheDataException failures.
 */
package li.yapp.sdk.features.atom.domain.usecase

import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.util.Cacheable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchPageUseCaseDisablePointCardDataIfCacheInvokeInlinedMapClosure1x1x1(
    private val source: Flow<Result<Cacheable<PointCardBlock.Data>>>
) : Flow<Result<Cacheable<PointCardBlock.Data>>> {
    override suspend fun collect(collector: FlowCollector<Result<Cacheable<PointCardBlock.Data>>>) {
        // Each collect call collects the source again with a new wrapping collector.
        source.collect(DisablePointCardDataIfCacheCollector(collector))
    }
}
