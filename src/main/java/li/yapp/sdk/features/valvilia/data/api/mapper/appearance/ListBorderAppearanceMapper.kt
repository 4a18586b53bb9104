/*
 * Reads a list row's border colour and width, defaulting to black and a width of 1 when the keys
 * are absent.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo.Property
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListBorderAppearance

class ListBorderAppearanceMapper {
  fun mapToEntity(properties: List<Property>): ListBorderAppearance {
    var borderColor = Color.BLACK
    var borderWidth = 1f

    // A later duplicate wins. An unparseable colour or width throws instead of keeping the
    // default.
    properties.forEach { property ->
      if (property.name == "BorderColor") { borderColor = Color.parseColor(property.value) }
      else if (property.name == "BorderWidth") { borderWidth = property.value.toFloat() }
    }

    return ListBorderAppearance(borderColor, borderWidth)
  }
}
