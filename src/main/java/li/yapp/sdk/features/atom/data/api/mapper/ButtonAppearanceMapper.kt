/*
 * Builds a Button appearance from a flat string map whose keys all start with paramName, such as
 * "btn.radius" when paramName is "btn". The injected mappers build the background, border and text
 * from the same map and prefix. The remaining numbers, flags and icon position are parsed here,
 * each with a fixed default.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

class ButtonAppearanceMapper(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper,
    private val textMapper: TextAppearanceMapper
) : AppearanceMapper {

    fun mapToButton(appearanceMap: Map<String, String>, paramName: String): Button {
        // A missing key gives 0. A value that is present but not a number makes toFloat throw
        // NumberFormatException instead of falling back.
        val cornerRadius = appearanceMap["$paramName.radius"]?.toFloat() ?: 0F
        val elevation = appearanceMap["$paramName.shadow.elevation"]?.toFloat() ?: 0F
        val spaceBetweenIcons = appearanceMap["$paramName.gap.x"]?.toFloat() ?: 0F
        // toBoolean is true only for "true" in any letter case, so a value such as "1" or "yes"
        // keeps the text shown.
        val hideText = appearanceMap["$paramName.text.hidden"]?.toBoolean() ?: false
        val hideIcon = appearanceMap["$paramName.image.hidden"]?.toBoolean() ?: false
        // Kept as the raw string: the when below maps "left" to START and every other value,
        // including a missing key, to END.
        val iconPosition = appearanceMap["$paramName.image.position"]

        return Button(
            background = backgroundMapper.mapToBackground(appearanceMap, paramName),
            border = borderMapper.mapToBorder(appearanceMap, paramName),
            margin = getRectDp(appearanceMap, "$paramName.margin"),
            padding = getRectDp(appearanceMap, "$paramName.padding"),
            cornerRadius = Dp(cornerRadius),
            elevation = Dp(elevation),
            gap = Dp(spaceBetweenIcons),
            // The button lays out its content itself, so the text's own alignment is reset
            text = textMapper.mapToText(appearanceMap, paramName).copy(align = Text.Align.START),
            textHidden = hideText,
            iconHidden = hideIcon,
            iconPosition = when (iconPosition) {
                "left" -> Button.IconPosition.START
                "right" -> Button.IconPosition.END
                else -> Button.IconPosition.END
            },
            align = getHorizontalAlignment(appearanceMap, "$paramName.elementAlign")
        )
    }
}
