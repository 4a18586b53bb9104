/*
 * Image display settings: width, aspect ratio, a trim mode, and whether and in what color to show
 * a no-image placeholder.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Ratio

data class Image(
    val width: Float,
    val aspectRatio: Ratio,
    val trimType: TrimType,
    val showNoImagePlaceHolder: Boolean,
    val noImageBackgroundColor: Int,
) {
    enum class TrimType {
        Inscribed, Circumscribed
    }
}
