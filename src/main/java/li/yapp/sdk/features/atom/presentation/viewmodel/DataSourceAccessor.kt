/*
 * Declares how an asynchronous data block becomes a flow of Result-wrapped cacheable values, so
 * failures arrive as values.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.block.AsyncDataBlock
import li.yapp.sdk.features.atom.domain.util.Cacheable

interface DataSourceAccessor {
    fun <T : Any> buildDataFlow(block: AsyncDataBlock<out T>): Flow<Result<Cacheable<T>>>
}
