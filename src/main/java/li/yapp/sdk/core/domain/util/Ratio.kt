/*
 * Holds a width-to-height ratio and derives a "H,w:h" string and both quotients from it.
 */
package li.yapp.sdk.core.domain.util

data class Ratio(val width: Float, val height: Float) {
    companion object {
        val AUTO = Ratio(0f, 0f)
    }

    val dimensionRatio: String
        get() = "H,${width}:${height}"

    val heightRatio
        get() = height / width

    val widthRatio
        get() = width / height
}
