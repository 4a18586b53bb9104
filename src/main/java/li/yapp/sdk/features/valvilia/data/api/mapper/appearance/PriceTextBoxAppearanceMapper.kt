/*
 * Maps one property list to a PriceTextBoxAppearance. The same list runs through the container and
 * text mappers, and their box and font fields are copied across, plus a TildeColor read directly.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.PriceTextBoxAppearance

class PriceTextBoxAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
) {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): PriceTextBoxAppearance {
        val containerAppearance = containerAppearanceMapper.mapToEntity(properties)
        val textAppearance = textAppearanceMapper.mapToEntity(properties)

        // TildeColor defaults to black. A present but malformed color string makes
        // Color.parseColor throw IllegalArgumentException.
        val tildeColor =
            properties.find { it.name == "TildeColor" }
                ?.let { Color.parseColor(it.value) }
                ?: Color.BLACK

        return PriceTextBoxAppearance(
            backgroundColor = containerAppearance.backgroundColor,
            borderColor = containerAppearance.borderColor,
            borderWidth = containerAppearance.borderWidth,
            cornerRadius = containerAppearance.cornerRadius,
            fontColor = textAppearance.fontColor,
            fontStyle = textAppearance.fontStyle,
            fontSize = textAppearance.fontSize,
            tildeColor = tildeColor,
        )
    }
}
