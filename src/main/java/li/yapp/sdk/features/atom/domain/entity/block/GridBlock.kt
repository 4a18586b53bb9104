package li.yapp.sdk.features.atom.domain.entity.block

import cj.d
import ii.i_2
import kotlinx.coroutines.flow.g_2
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.appearance.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.util.Cacheable
import ui.l_2

/**
 * Grid items arrive through dataFlowBuilder as cacheable lists, so the item list is not a
 * constructor field and may change as parameters change.
 */
data class GridBlock(
    override val id: String,
    override val appearance: GridBlockAppearance,
    override val optionalParameters: List<d<out RuntimeParameter>>,
    override val dataFlowBuilder: l_2<g_2<Set<RuntimeParameter>>, g_2<i_2<Cacheable<List<Item>>>>>,
) : AsyncDataBlock<List<Item>>
