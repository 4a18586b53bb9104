/*
 * Immutable value that pairs a font with a line count and a horizontal alignment.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

data class Text(
    val font: Font,
    val lineCount: Int,
    val align: Align
) {
    enum class Align {
        START, CENTER, END
    }
}
