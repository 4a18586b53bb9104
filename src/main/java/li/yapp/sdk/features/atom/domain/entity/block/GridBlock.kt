/*
 * Grid block that loads a List<Item> through the AsyncDataBlock contract and pairs it with
 * grid-specific appearance.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import kotlin.reflect.KClass
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.appearance.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.util.Cacheable

data class GridBlock(
    override val id: String,
    override val appearance: GridBlockAppearance,
    override val optionalParameters: List<KClass<out RuntimeParameter>>,
    override val dataFlowBuilder: Function1<Flow<Set<RuntimeParameter>>, Flow<Result<Cacheable<List<Item>>>?>>,
) : AsyncDataBlock<List<Item>>
