/*
 * Maps a wrap group by handing the single block it holds to the mapper registered for that block,
 * passing the same data source accessor down.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.presentation.entity.FrameLayoutBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * A wrap group holds one block; its blueprint is the block's own, picked by the block's exact
 * class. A block with no registered mapper leaves an empty frame.
 */
class WrapGroupMapper(
    private val mapperMap: Map<@JvmSuppressWildcards Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {

    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        val group = atomObject as? WrapGroup
            ?: throw InvalidParameterException("WrapGroupMapper only supports WrapGroup.")
        // The lookup uses the block's exact runtime class, so a subclass of a registered block
        // class finds no entry. Each call takes a fresh mapper from its Provider.
        return mapperMap[group.block.javaClass]?.get()?.mapToBlueprint(group.block, dataSourceAccessor)
            ?: FrameLayoutBlueprint(children = emptyList())
    }
}
