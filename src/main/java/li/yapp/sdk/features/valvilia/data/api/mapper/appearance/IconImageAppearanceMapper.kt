/*
 * Reads the normal and active icon colours from a property list, defaulting both to black.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo.Property
import li.yapp.sdk.features.valvilia.domain.entity.appearance.IconImageAppearance

class IconImageAppearanceMapper {
  fun mapToEntity(properties: List<Property>): IconImageAppearance {
    var iconColor = Color.BLACK
    var iconActiveColor = Color.BLACK

    // A later duplicate name overwrites an earlier one, other names are ignored, and
    // Color.parseColor throws on an unrecognised colour string.
    properties.forEach { property ->
      if (property.name == "Color") { iconColor = Color.parseColor(property.value) }
      else if (property.name == "ActiveColor") { iconActiveColor = Color.parseColor(property.value) }
    }

    return IconImageAppearance(iconColor, iconActiveColor)
  }
}
