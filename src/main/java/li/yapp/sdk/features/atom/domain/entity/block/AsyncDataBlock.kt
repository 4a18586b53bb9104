/*
 * Describes blocks whose content is loaded asynchronously and depends on runtime parameters.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import kotlin.reflect.KClass
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.util.Cacheable

interface AsyncDataBlock<T : Any> : Block {
    val optionalParameters: List<KClass<out RuntimeParameter>>
    /**
     * Turns a flow of runtime parameter sets into a flow of nullable, cacheable results.
     */
    val dataFlowBuilder: Function1<Flow<Set<RuntimeParameter>>, Flow<Result<Cacheable<T>>?>>
}
