/*
 * Text styling for an input field: color, style and size for the entered text and for its
 * placeholder.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

data class EditTextAppearance(
    val fontColor: Int,
    val fontStyle: Int,
    val fontSize: Int,
    val placeholderText: String,
    val placeholderFontColor: Int,
    val placeholderFontStyle: Int,
    val placeholderFontSize: Int,
)
