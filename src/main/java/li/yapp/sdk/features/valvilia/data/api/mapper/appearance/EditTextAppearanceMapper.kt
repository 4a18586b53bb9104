/*
 * Builds an EditTextAppearance by reusing TextAppearanceMapper for the input text's colour, style
 * and size. The placeholder keys are read from the same property list.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import android.graphics.Typeface
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo.Property
import li.yapp.sdk.features.valvilia.domain.entity.appearance.EditTextAppearance

class EditTextAppearanceMapper(
  private val textAppearanceMapper: TextAppearanceMapper
) {
  fun mapToEntity(properties: List<Property>): EditTextAppearance {
    val textAppearance = textAppearanceMapper.mapToEntity(properties)
    var fontColor = textAppearance.fontColor
    var fontStyle = textAppearance.fontStyle
    var fontSize = textAppearance.fontSize

    // Placeholder defaults are empty text, black, normal weight and size 14, and each applies when
    // the list lacks its key.
    var placeholderString = ""
    var placeholderFontColor = Color.BLACK
    var placeholderFontWeight: String = "normal"
    var placeholderFontSize = 14

    // A later duplicate name wins. parseColor throws on an unknown colour, and toInt throws on a
    // non-integer size such as "14.5".
    properties.forEach { property ->
      when (property.name) {
        "PlaceholderFontColor" -> { placeholderFontColor = Color.parseColor(property.value) }
        "Placeholder" -> { placeholderString = property.value }
        "PlaceholderFontWeight" -> { placeholderFontWeight = property.value }
        "PlaceholderFontSize" -> { placeholderFontSize = property.value.toInt() }
      }
    }

    // Only the exact string "bold" maps to Typeface.BOLD, so values such as "Bold" or "700" give
    // Typeface.NORMAL.
    val placeholderFontStyle = when (placeholderFontWeight) {
      "bold" -> Typeface.BOLD
      else -> Typeface.NORMAL
    }

    return EditTextAppearance(
      fontColor,
      fontStyle,
      fontSize,
      placeholderString,
      placeholderFontColor,
      placeholderFontStyle,
      placeholderFontSize
    )
  }
}
