/*
 * Lists the runtime parameter types a block data source may optionally need, based only on its
 * geolocation flag.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block.extension

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import kotlin.reflect.KClass

val AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource.optionalParameters: List<KClass<out RuntimeParameter>>
    get() = if (useGeolocation) {
        listOf(RuntimeParameter.CurrentLocation::class)
    } else {
        // Without geolocation, no optional parameters are requested.
        emptyList()
    }
