/*
 * Turns a flat property list into a ContainerAppearance holding background, border and corner
 * settings. Any key that is absent keeps a white colour or a zero size.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo.Property
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ContainerAppearance

class ContainerAppearanceMapper {
  fun mapToEntity(properties: List<Property>): ContainerAppearance {
    var bgColor = Color.WHITE
    var activeBgColor = Color.WHITE

    var borderColor = Color.WHITE
    var activeBorderColor = Color.WHITE

    var borderWidth = 0f

    var cornerRadius = 0f

    // Each recognised name overwrites its variable, so a repeated name keeps its last value, and
    // unknown names are ignored. Color.parseColor throws IllegalArgumentException on an
    // unrecognised colour string, and toFloat throws NumberFormatException on text such as "2px",
    // so one bad value fails the whole mapping.
    properties.forEach { property ->
      when (property.name) {
        "BackgroundColor" -> { bgColor = Color.parseColor(property.value) }
        "ActiveBackgroundColor" -> { activeBgColor = Color.parseColor(property.value) }
        "BorderColor" -> { borderColor = Color.parseColor(property.value) }
        "ActiveBorderColor" -> { activeBorderColor = Color.parseColor(property.value) }
        "BorderWidth" -> { borderWidth = property.value.toFloat() }
        "CornerRadius" -> { cornerRadius = property.value.toFloat() }
      }
    }

    return ContainerAppearance(
      bgColor,
      activeBgColor,
      borderColor,
      activeBorderColor,
      borderWidth,
      cornerRadius
    )
  }
}
