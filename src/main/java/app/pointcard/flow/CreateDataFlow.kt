/*
 * Emits a Loading point-card state, then collects runtime parameter sets from source, letting
 * FlowEmitter turn each set into a result sent to the same collector.
 */
package app.pointcard.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.util.Cacheable

internal suspend fun CreateDataFlow(
    collector: FlowCollector<Result<Cacheable<PointCardBlock.Data>>>,
    source: Flow<Set<RuntimeParameter>>,
    mapper: PointCardBlockMapper,
    dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
    pageId: String,
    blockId: String
) {
    // Loading goes out before collection starts, so the consumer has a state before any request
    // completes.
    collector.emit(Result.success(Cacheable.valueOf(PointCardBlock.Data.Loading)))
    // Suspends until source completes, and each emitted parameter set triggers its own request.
    source.collect(
        FlowEmitter(
            mapper,
            dataSource,
            collector,
            pageId,
            blockId
        )
    )
}
