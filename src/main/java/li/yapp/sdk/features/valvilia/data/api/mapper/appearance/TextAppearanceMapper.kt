/*
 * Reduces a list of name/value properties to a TextAppearance in one pass. It then turns the
 * weight and style strings into Typeface constants and fills each missing active value from its
 * normal counterpart.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import android.graphics.Typeface
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.TextAppearance

class TextAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): TextAppearance {
        // Empty weight and style strings mean none was given. Sizes are parsed with toInt, so a
        // non-numeric FontSize throws NumberFormatException.
        var fontWeight = ""
        var fontStyle = ""
        var fontColor = Color.BLACK
        var fontSize = 14
        var taxFontSize = 0
        var activeFontColor: Int? = null
        var activeFontWeight: String? = null
        var activeFontSize: Int? = null
        var isVisible = true

        properties.forEach {
            when (it.name) {
                "FontColor" -> {
                    fontColor = Color.parseColor(it.value)
                }

                "FontWeight" -> {
                    fontWeight = it.value
                }

                "FontStyle" -> {
                    fontStyle = it.value
                }

                "FontSize" -> {
                    fontSize = it.value.toInt()
                }
                "TaxFontSize" -> {
                    taxFontSize = it.value.toInt()
                }

                "ActiveFontColor" -> {
                    activeFontColor = Color.parseColor(it.value)
                }

                "ActiveFontWeight" -> {
                    activeFontWeight = it.value
                }

                "ActiveFontSize" -> {
                    activeFontSize = it.value.toInt()
                }

                "Hidden" -> {
                    // Only "true", in any case, hides the text; every other string leaves it
                    // visible.
                    isVisible = it.value.toBoolean().not()
                }
            }
        }
        // Only the exact lowercase strings match: "bold" with "italic" gives BOLD_ITALIC, while
        // "Bold" falls through to NORMAL.
        val textStyle =
            when {
                (fontWeight == "bold" && fontStyle == "italic") -> Typeface.BOLD_ITALIC
                (fontWeight == "bold") -> Typeface.BOLD
                (fontStyle == "italic") -> Typeface.ITALIC
                else -> Typeface.NORMAL
            }

        // An active weight yields only BOLD or NORMAL, never italic; "600", for example, gives
        // NORMAL. Null means the normal textStyle is reused below.
        val activeTextStyle =
            when {
                (activeFontWeight != null) -> if (activeFontWeight == "bold") Typeface.BOLD else Typeface.NORMAL
                else -> null
            }

        // TaxFontSize, which defaults to 0, is passed on as attachFontSize.
        return TextAppearance(
            fontColor = fontColor,
            fontStyle = textStyle,
            false,
            fontSize = fontSize,
            activeFontColor = activeFontColor ?: fontColor,
            activeFontStyle = activeTextStyle ?: textStyle,
            activeFontSize = activeFontSize ?: fontSize,
            isVisible = isVisible,
            attachFontSize = taxFontSize,
        )
    }

    companion object
}
