/*
 * Builds a ThumbnailImageAppearance from named properties, reading aspect ratio, trim type and
 * background color, each with its own fallback when the property is absent.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ThumbnailImageAppearance

class ThumbnailImageAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): ThumbnailImageAppearance {
        // A value such as "16:9" splits into width 16 and height 9; with no AspectRatio property
        // the ratio is 1:1.
        val aspectRatioValue = properties.firstOrNull { it.name == "AspectRatio" }
            ?.value
            ?.split(":")
            ?.let { Ratio(width = it[0].toFloat(), height = it[1].toFloat()) }
            ?: Ratio(width = 1f, height = 1f)

        // Matching is exact and case-sensitive, so "Circumscribed" falls to Inscribed.
        val trimType = when (properties.firstOrNull { it.name == "TrimType" }?.value) {
            "circumscribed" -> ThumbnailImageAppearance.TrimType.Circumscribed
            else -> ThumbnailImageAppearance.TrimType.Inscribed // Default to Inscribed
        }

        // With no BackgroundColor property the color is transparent.
        val backgroundColorValue = properties.firstOrNull { it.name == "BackgroundColor" }
            ?.value
            ?.let { Color.parseColor(it) }
            ?: Color.TRANSPARENT
        return ThumbnailImageAppearance(
            aspectRatio = aspectRatioValue,
            trimType = trimType,
            backgroundColor = backgroundColorValue
        )
    }
}
