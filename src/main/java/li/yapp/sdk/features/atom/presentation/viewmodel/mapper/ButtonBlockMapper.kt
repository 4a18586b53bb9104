/*
 * Maps a ButtonBlock to a ButtonViewBlueprint by passing its appearance, text, icon, action and
 * event tracking through unchanged. Any other AtomObject is rejected with
 * InvalidParameterException.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.ButtonViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

class ButtonBlockMapper : ViewBlueprintMapper {

    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        val block = atomObject as? ButtonBlock
            ?: throw InvalidParameterException("ButtonBlockMapper only supports ButtonBlock.")
        // No defaults or conversions are applied here, so every field of the blueprint reflects
        // the block directly.
        return ButtonViewBlueprint(
            appearance = block.appearance,
            text = block.text,
            icon = block.icon,
            action = block.action,
            eventTracking = block.eventTracking
        )
    }
}
