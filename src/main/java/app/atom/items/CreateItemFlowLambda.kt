/*
 * Builds a suspend block that feeds a collector with lists of items: an optional run of
 * placeholder copies first, then one remote result for each runtime-parameter set. The block emits
 * placeholders only when item is non-null, then collects runtimeParams with ItemCollector. For
 * each set, ItemCollector requests data through mapper.dataRemoteDataSource, maps the JSON items
 * with transform, and wraps the outcome in Result.
 */
package app.atom.items

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.util.Cacheable

fun <T : Any> CreateItemFlowLambda(
    item: T?,
    count: Int,
    runtimeParams: Flow<Set<RuntimeParameter>>,
    mapper: ItemMapper,
    source: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
    transform: (Map<String, String>) -> T
): suspend (FlowCollector<Result<Cacheable<List<T>>>>) -> Unit {
    return { collector ->
        // Emit placeholder items first, then the loaded ones
        if (item != null) {
            // A count of zero or less falls back to six placeholders; for example, count 3 gives
            // three copies of item and count 0 gives six.
            List(count.takeIf { it > 0 } ?: 6) { item }.let {
                collector.emit(Result.success(Cacheable.valueOf(it)))
            }
        }

        runtimeParams
            .collect(ItemCollector(mapper, source, collector, count, transform))
    }
}

private class ItemCollector<T : Any>(
    private val mapper: ItemMapper,
    private val source: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
    private val collector: FlowCollector<Result<Cacheable<List<T>>>>,
    private val count: Int,
    private val transform: (Map<String, String>) -> T,
) : FlowCollector<Set<RuntimeParameter>> {

    private class ItemListMapper<T : Any>(
        private val count: Int,
        private val transform: (Map<String, String>) -> T
    ) : (AtomDataJSON) -> List<T> {

        override fun invoke(json: AtomDataJSON): List<T> {
            // A positive count caps the list, so count 3 over 10 items keeps 3; a non-positive
            // count keeps all items.
            return json.items
                .take(if (count > 0) minOf(count, json.items.size) else json.items.size)
                .map { transform(it.item) }
        }
    }

    override suspend fun emit(value: Set<RuntimeParameter>) {
        try {
            mapper.dataRemoteDataSource
                .request(source, value)
                .map(ItemListMapper(count, transform))
                .let { collector.emit(Result.success(it)) }
        } catch (e: Exception) {
            // An exception from the request or the mapping is emitted as a failure value, so the
            // collection goes on with the next parameter set.
            collector.emit(Result.failure<Cacheable<List<T>>>(e))
        }
    }
}
