/*
 * Maps any AtomObject to an EmptyItemViewBlueprint showing the localized unknown block-and-item
 * message.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.content.res.Resources
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

class UnknownBlockMapper(private val resources: Resources) : ViewBlueprintMapper {
    /**
     * Both arguments are ignored, so every object of any type gets the same placeholder text, read
     * from resources on each call.
     */
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint =
        EmptyItemViewBlueprint(resources.getString(R.string.atom_message_unknown_block_and_item))
}
