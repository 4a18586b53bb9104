/*
 * Names of properties looked up on component resources, covering visibility, colors and borders.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance.constants

internal object ComponentPropertyName {
    const val HIDDEN = "Hidden"
    const val FONT_COLOR = "FontColor"
    const val BACKGROUND_COLOR = "BackgroundColor"
    const val BORDER_WIDTH = "BorderWidth"
    const val BORDER_COLOR = "BorderColor"
}
