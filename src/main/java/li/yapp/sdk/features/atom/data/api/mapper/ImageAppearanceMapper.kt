/*
 * Builds an Image appearance from a flat string map whose keys start with paramName. A missing
 * value falls back to the caller's default width, Inscribed trimming or a white placeholder
 * background.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

class ImageAppearanceMapper : AppearanceMapper {

    fun mapToImage(appearanceMap: Map<String, String>, paramName: String, imageWidthDefault: Float): Image {
        val width = appearanceMap["$paramName.width"]?.toFloat() ?: imageWidthDefault

        val aspectRatioStr = "$paramName.aspectRatio"
        val aspectRatio = getAspectRatio(
            appearanceMap = appearanceMap,
            paramName = aspectRatioStr
        )

        val trimType = appearanceMap["$paramName.trim.type"]
        // An unrecognised or missing trim type is treated the same as "inscribed".
        val type = when (trimType) {
            "inscribed" -> Image.TrimType.Inscribed
            "circumscribed" -> Image.TrimType.Circumscribed
            else -> Image.TrimType.Inscribed
        }

        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // text it cannot parse, so only a missing key yields white.
        val backgroundColor = appearanceMap["$paramName.noImage.backgroundColor"]?.let { Color.parseColor(it) }
            ?: Color.WHITE

        // TODO: clip, tint, visibleの値受け取り
        return Image(
            width = width,
            aspectRatio = aspectRatio,
            trimType = type,
            showNoImagePlaceHolder = true,
            noImageBackgroundColor = backgroundColor
        )
    }
}
