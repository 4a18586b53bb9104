/*
 * Default methods shared by the appearance mappers read values from a flat string map by parameter
 * name and turn them into ratio, alignment, inset and size types. Each falls back to a default
 * when its key is absent. For aspect ratio, "auto" or a missing key gives Ratio.AUTO, "16:9" is
 * split on the colon into Ratio(16f, 9f), and a part that is not a number gives defaultValue.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * BackgroundAppearanceMapper and BorderAppearanceMapper implement this interface and use these
 * helpers without overriding them.
 */
interface AppearanceMapper {
    
    // region Appearanceから共通に使われるプロパティのマッピング
    fun getAspectRatio(
            appearanceMap: Map<String, String>,
            paramName: String,
            defaultValue: Ratio = Ratio.AUTO
    ) = appearanceMap[paramName]?.let { aspectRatio ->
        when (aspectRatio) {
            "auto" -> Ratio.AUTO
            else -> aspectRatio.split(":")
                    .let { values -> try { Ratio(values[0].toFloat(), values[1].toFloat()) } catch (e: NumberFormatException) { defaultValue } }
        }
    } ?: defaultValue

    fun getHorizontalAlignment(
            appearanceMap: Map<String, String>,
            paramName: String
    ): HorizontalAlignment {
        // An unknown value and a missing key both give Left, so the result is never null.
        return appearanceMap[paramName]?.let { alignment ->
            when (alignment) {
                "center" -> HorizontalAlignment.Center
                "left" -> HorizontalAlignment.Left
                "right" -> HorizontalAlignment.Right
                else -> HorizontalAlignment.Left
            }
        } ?: HorizontalAlignment.Left
    }

    fun getVerticalAlignment(
            appearanceMap: Map<String, String>,
            paramName: String
    ): VerticalAlignment {
        // Any value other than "top", "center" or "bottom", and a missing key, give Top.
        return appearanceMap[paramName]?.let { alignment ->
            when (alignment) {
                "top" -> VerticalAlignment.Top
                "center" -> VerticalAlignment.Center
                "bottom" -> VerticalAlignment.Bottom
                else -> VerticalAlignment.Top
            }
        } ?: VerticalAlignment.Top
    }

    /**
     * paramName is always followed by a dot, with no empty-name check, so "padding" reads
     * "padding.left" and the other sides. "padding.left" = "8" gives a left of Dp(8f), and each
     * absent side becomes Dp(0f).
     */
    fun getRectDp(
            appearanceMap: Map<String, String>,
            paramName: String
    ) = RectDp(
            left = Dp(appearanceMap["$paramName.left"]?.toFloat() ?: 0f),
            top = Dp(appearanceMap["$paramName.top"]?.toFloat() ?: 0f),
            right = Dp(appearanceMap["$paramName.right"]?.toFloat() ?: 0f),
            bottom = Dp(appearanceMap["$paramName.bottom"]?.toFloat() ?: 0f)
    )

    /**
     * Width comes from "$paramName.x" and height from "$paramName.y"; a missing key gives Dp(0f).
     */
    fun getSizeDp(
            appearanceMap: Map<String, String>,
            paramName: String
    ) = SizeDp(
            width = Dp(appearanceMap["$paramName.x"]?.toFloat() ?: 0f),
            height = Dp(appearanceMap["$paramName.y"]?.toFloat() ?: 0f)
    )
    // endregion
}
