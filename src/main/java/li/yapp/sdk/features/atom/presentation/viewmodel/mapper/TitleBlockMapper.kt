/*
 * Maps a TitleBlock onto the general TextViewBlueprint by flattening its appearance into separate
 * background and border color, width and image fields. Padding is widened by the border width so
 * the text stays clear of the border.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.presentation.entity.TextViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

class TitleBlockMapper : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        // Other AtomObject types throw. The dataSourceAccessor is not used, since a title is
        // static.
        if (atomObject !is TitleBlock) {
            throw InvalidParameterException("TitleBlockMapper only supports TitleBlock.")
        }
        // The border width is added to the padding so the text clears a drawn border. For example,
        // 8 padding with a 2 border on a side gives 10 on that side. The raw width is still passed
        // as borderWidth for drawing.
        return TextViewBlueprint(
            text = atomObject.text,
            textAppearance = atomObject.appearance.text,
            margin = atomObject.appearance.margin,
            padding = atomObject.appearance.padding + atomObject.appearance.border.width,
            elevation = atomObject.appearance.elevation,
            backgroundColor = atomObject.appearance.background.color,
            backgroundImageUri = atomObject.appearance.background.imageUri,
            borderColor = atomObject.appearance.border.color,
            borderWidth = atomObject.appearance.border.width,
            cornerRadius = atomObject.appearance.cornerRadius
        )
    }
}
