/*
 * Declares the single conversion step that every page-object mapper implements. Mappers are looked
 * up by the object's class, and one may hand nested objects to another, as WrapGroupMapper does.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * Turns one page object (page, space, group or block) into the blueprint the views are built
 * from; blocks with asynchronous data read it through dataSourceAccessor.
 */
interface ViewBlueprintMapper {
    fun mapToBlueprint(atomObject: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint
}
