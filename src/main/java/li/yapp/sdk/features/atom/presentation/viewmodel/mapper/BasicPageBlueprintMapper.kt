/*
 * Turns a BasicPage into a single view blueprint by mapping only its main space with the mapper
 * registered for that space's runtime class. Any other AtomObject is rejected with
 * InvalidParameterException.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import javax.inject.Provider
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.presentation.entity.FrameLayoutBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

class BasicPageBlueprintMapper(
    private val mappers: Map<@JvmSuppressWildcards Class<out AtomObject>, @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
) : ViewBlueprintMapper {

    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        val page = atomObject as? BasicPage
            ?: throw InvalidParameterException("Basic1PageBlueprintMapper only supports Basic1Page.")
        // The lookup uses the exact runtime class, so a class with no entry gives a null child
        // instead of throwing.
        val childViewBlueprint = mappers[page.mainSpace.javaClass]?.get()
            ?.mapToBlueprint(page.mainSpace, dataSourceAccessor)
        val children = listOfNotNull(childViewBlueprint)
        // The children list holds zero or one element, so either the mapped child is returned as
        // is or an empty FrameLayoutBlueprint is returned.
        return if (children.size == 1) children[0] else FrameLayoutBlueprint(children = children)
    }
}
