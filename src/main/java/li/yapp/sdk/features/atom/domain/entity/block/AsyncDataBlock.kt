package li.yapp.sdk.features.atom.domain.entity.block

import cj.d
import ii.i_2
import kotlinx.coroutines.flow.g_2
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.util.Cacheable
import ui.l_2

/**
 * The data is not held in the block; consumers build it by passing a flow of runtime parameter
 * sets to dataFlowBuilder.
 */
interface AsyncDataBlock<T> : Block {
    val optionalParameters: List<d<out RuntimeParameter>>
    val dataFlowBuilder: l_2<g_2<Set<RuntimeParameter>>, g_2<i_2<Cacheable<T>>>>
}
