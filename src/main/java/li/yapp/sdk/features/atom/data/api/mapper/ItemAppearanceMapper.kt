/*
 * Turns flat, string-keyed appearance maps into typed item appearance objects, with one public
 * method per layout variant. Each method reads the shared keys "radius", "shadow.elevation",
 * "margin" and "padding", plus the prefixed keys of whichever image and text slots its variant
 * has. It hands background, border, image and text parsing to the four injected mappers. The class
 * keeps no state of its own, so its methods can run in any order and each result depends only on
 * the maps passed in and on the delegate mappers. A missing numeric key falls back to zero, but a
 * present value that is not a number makes String.toFloat throw NumberFormatException.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoAItemAppearance

/**
 * Each delegate mapper receives the whole map. The image and text mappers also get a key prefix
 * such as "mainImage" or "subText", which lets one flat map describe several slots side by side.
 */
class ItemAppearanceMapper(private val backgroundMapper: BackgroundAppearanceMapper,
                           private val borderMapper: BorderAppearanceMapper,
                           private val imageMapper: ImageAppearanceMapper,
                           private val textMapper: TextAppearanceMapper,
): AppearanceMapper {
    /**
     * Horizontal A has one image slot and one text slot. As an example of the radius rule, a map
     * holding "radius" to "8" gives Dp(8f), and a map without that key gives Dp(0f).
     */
    fun mapToHorizontalAItemAppearance(appearanceMap: Map<String, String>): HorizontalAItemAppearance {
        // Dotted names such as "shadow.elevation" and "mainImage.margin" are looked up as literal
        // keys of the flat map, not as nested objects. Horizontal A, B and C pass 0.4f as the
        // third argument to mapToImage, while the image, vertical and video variants that have an
        // image pass 1f.
        return HorizontalAItemAppearance(background = backgroundMapper.mapToBackground(appearanceMap),
            border = borderMapper.mapToBorder(appearanceMap),
            margin = getRectDp(appearanceMap, "margin"),
            padding = getRectDp(appearanceMap, "padding"),
            cornerRadius = Dp(appearanceMap["radius"]?.toFloat()?:0f),
            elevation = Dp(appearanceMap["shadow.elevation"]?.toFloat()?:0f),
            image = imageMapper.mapToImage(appearanceMap, "mainImage", 0.4f),
            imageMargin = getRectDp(appearanceMap, "mainImage.margin"),
            text = textMapper.mapToText(appearanceMap, "mainText"),
            textMargin = getRectDp(appearanceMap, "mainText.margin")
        )
    }

    /**
     * Horizontal B adds a second text slot. The "mainText" prefix fills text1 and "subText" fills
     * text2, and each text has its own margin key, for example "subText.margin".
     */
    fun mapToHorizontalBItemAppearance(appearanceMap: Map<String, String>): HorizontalBItemAppearance {
        // The arguments are named, so the lookups are independent of each other and their order
        // here carries no meaning. Adding a field means adding one more key read, not changing the
        // existing ones.
        return HorizontalBItemAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            border = borderMapper.mapToBorder(appearanceMap),
            margin = getRectDp(appearanceMap, "margin"),
            padding = getRectDp(appearanceMap, "padding"),
            cornerRadius = Dp(appearanceMap["radius"]?.toFloat()?:0f),
            elevation = Dp(appearanceMap["shadow.elevation"]?.toFloat()?:0f),
            image = imageMapper.mapToImage(appearanceMap, "mainImage", 0.4f),
            imageMargin = getRectDp(appearanceMap, "mainImage.margin"),
            text1 = textMapper.mapToText(appearanceMap, "mainText"),
            text1Margin = getRectDp(appearanceMap, "mainText.margin") ,
            text2 = textMapper.mapToText(appearanceMap, "subText"),
            text2Margin = getRectDp(appearanceMap, "subText.margin")
        )
    }

    /**
     * Horizontal C extends B with a third text slot, which is read from the "optionText" prefix
     * into text3 with its margin from "optionText.margin".
     */
    fun mapToHorizontalCItemAppearance(appearanceMap: Map<String, String>): HorizontalCItemAppearance {
        return HorizontalCItemAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            border = borderMapper.mapToBorder(appearanceMap),
            margin = getRectDp(appearanceMap, "margin"),
            padding = getRectDp(appearanceMap, "padding"),
            cornerRadius = Dp(appearanceMap["radius"]?.toFloat()?:0f),
            elevation = Dp(appearanceMap["shadow.elevation"]?.toFloat()?:0f),
            image = imageMapper.mapToImage(appearanceMap, "mainImage", 0.4f),
            imageMargin = getRectDp(appearanceMap, "mainImage.margin"),
            text1 = textMapper.mapToText(appearanceMap, "mainText"),
            text1Margin = getRectDp(appearanceMap, "mainText.margin"),
            text2 = textMapper.mapToText(appearanceMap, "subText"),
            text2Margin = getRectDp(appearanceMap, "subText.margin"),
            text3 = textMapper.mapToText(appearanceMap, "optionText"),
            text3Margin = getRectDp(appearanceMap, "optionText.margin")
        )
    }


    /**
     * Image A reads neither the "margin" key nor an image margin key. Its result holds only
     * background, border, padding, corner radius, elevation and one image read with the
     * "mainImage" prefix at 1f.
     */
    fun mapToImageAItemAppearance(appearanceMap: Map<String, String>): ImageAItemAppearance {
        return ImageAItemAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            border = borderMapper.mapToBorder(appearanceMap),
            padding = getRectDp(appearanceMap, "padding"),
            cornerRadius = Dp(appearanceMap["radius"]?.toFloat()?:0f),
            elevation = Dp(appearanceMap["shadow.elevation"]?.toFloat()?:0f),
            image = imageMapper.mapToImage(appearanceMap, "mainImage", 1f)
        )
    }

    /**
     * Text A has no image slot, so imageMapper is never called here. The only content prefix it
     * reads is "mainText", for the text and its margin.
     */
    fun mapToTextAItemAppearance(appearanceMap: Map<String, String>): TextAItemAppearance {
        return TextAItemAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            border = borderMapper.mapToBorder(appearanceMap),
            margin = getRectDp(appearanceMap, "margin"),
            padding = getRectDp(appearanceMap, "padding"),
            cornerRadius = Dp(appearanceMap["radius"]?.toFloat()?:0f),
            elevation = Dp(appearanceMap["shadow.elevation"]?.toFloat()?:0f),
            text = textMapper.mapToText(appearanceMap, "mainText"),
            textMargin = getRectDp(appearanceMap, "mainText.margin")
        )
    }

    /**
     * Vertical A reads the same keys as Horizontal A. The only difference in the mapping is the
     * third argument to mapToImage, which is 1f here and 0.4f there.
     */
    fun mapToVerticalAItemAppearance(appearanceMap: Map<String, String>): VerticalAItemAppearance {
        return VerticalAItemAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            border = borderMapper.mapToBorder(appearanceMap),
            margin = getRectDp(appearanceMap, "margin"),
            padding = getRectDp(appearanceMap, "padding"),
            cornerRadius = Dp(appearanceMap["radius"]?.toFloat()?:0f),
            elevation = Dp(appearanceMap["shadow.elevation"]?.toFloat()?:0f),
            image = imageMapper.mapToImage(appearanceMap, "mainImage", 1f),
            imageMargin = getRectDp(appearanceMap, "mainImage.margin"),
            text = textMapper.mapToText(appearanceMap, "mainText"),
            textMargin = getRectDp(appearanceMap, "mainText.margin")
        )
    }

    /**
     * Vertical B reads the same keys as Horizontal B, with text1 from "mainText" and text2 from
     * "subText". It passes 1f instead of 0.4f for the image.
     */
    fun mapToVerticalBItemAppearance(appearanceMap: Map<String, String>): VerticalBItemAppearance {
        return VerticalBItemAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            border = borderMapper.mapToBorder(appearanceMap),
            margin = getRectDp(appearanceMap, "margin"),
            padding = getRectDp(appearanceMap, "padding"),
            cornerRadius = Dp(appearanceMap["radius"]?.toFloat()?:0f),
            elevation = Dp(appearanceMap["shadow.elevation"]?.toFloat()?:0f),
            image = imageMapper.mapToImage(appearanceMap, "mainImage", 1f),
            imageMargin = getRectDp(appearanceMap, "mainImage.margin"),
            text1 = textMapper.mapToText(appearanceMap, "mainText"),
            text1Margin = getRectDp(appearanceMap, "mainText.margin"),
            text2 = textMapper.mapToText(appearanceMap, "subText"),
            text2Margin = getRectDp(appearanceMap, "subText.margin")
        )
    }

    /**
     * Vertical C reads the same keys as Horizontal C, covering all three text prefixes "mainText",
     * "subText" and "optionText". It passes 1f for the image.
     */
    fun mapToVerticalCItemAppearance(appearanceMap: Map<String, String>): VerticalCItemAppearance {
        return VerticalCItemAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            border = borderMapper.mapToBorder(appearanceMap),
            margin = getRectDp(appearanceMap, "margin"),
            padding = getRectDp(appearanceMap, "padding"),
            cornerRadius = Dp(appearanceMap["radius"]?.toFloat()?:0f),
            elevation = Dp(appearanceMap["shadow.elevation"]?.toFloat()?:0f),
            image = imageMapper.mapToImage(appearanceMap, "mainImage", 1f),
            imageMargin = getRectDp(appearanceMap, "mainImage.margin"),
            text1 = textMapper.mapToText(appearanceMap, "mainText"),
            text1Margin = getRectDp(appearanceMap, "mainText.margin"),
            text2 = textMapper.mapToText(appearanceMap, "subText"),
            text2Margin = getRectDp(appearanceMap, "subText.margin"),
            text3 = textMapper.mapToText(appearanceMap, "optionText"),
            text3Margin = getRectDp(appearanceMap, "optionText.margin")
        )
    }

    /**
     * Vertical D is Vertical B without the image slot: no "mainImage" or "mainImage.margin" key is
     * read, and imageMapper is not called.
     */
    fun mapToVerticalDItemAppearance(appearanceMap: Map<String, String>): VerticalDItemAppearance {
        return VerticalDItemAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            border = borderMapper.mapToBorder(appearanceMap),
            margin = getRectDp(appearanceMap, "margin"),
            padding = getRectDp(appearanceMap, "padding"),
            cornerRadius = Dp(appearanceMap["radius"]?.toFloat()?:0f),
            elevation = Dp(appearanceMap["shadow.elevation"]?.toFloat()?:0f),
            text1 = textMapper.mapToText(appearanceMap, "mainText"),
            text1Margin = getRectDp(appearanceMap, "mainText.margin"),
            text2 = textMapper.mapToText(appearanceMap, "subText"),
            text2Margin = getRectDp(appearanceMap, "subText.margin")
        )
    }

    /**
     * Vertical E is Vertical C without the image slot. It fills text1, text2 and text3 from
     * "mainText", "subText" and "optionText", each with its own margin key.
     */
    fun mapToVerticalEItemAppearance(appearanceMap: Map<String, String>): VerticalEItemAppearance {
        return VerticalEItemAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            border = borderMapper.mapToBorder(appearanceMap),
            margin = getRectDp(appearanceMap, "margin"),
            padding = getRectDp(appearanceMap, "padding"),
            cornerRadius = Dp(appearanceMap["radius"]?.toFloat()?:0f),
            elevation = Dp(appearanceMap["shadow.elevation"]?.toFloat()?:0f),
            text1 = textMapper.mapToText(appearanceMap, "mainText"),
            text1Margin = getRectDp(appearanceMap, "mainText.margin"),
            text2 = textMapper.mapToText(appearanceMap, "subText"),
            text2Margin = getRectDp(appearanceMap, "subText.margin"),
            text3 = textMapper.mapToText(appearanceMap, "optionText"),
            text3Margin = getRectDp(appearanceMap, "optionText.margin")
        )
    }

    /**
     * Video A is the only method that takes two maps. The play type comes from the block-level
     * map, and every other field comes from the item-level map. No "margin" key is read.
     */
    fun mapToVideoAItemAppearance(blockAppearanceMap: Map<String, String>, itemAppearanceMap: Map<String, String>): VideoAItemAppearance {
        // Any play type value not listed below, including a missing key, falls back to
        // PLAY_ONE_ONCE, so "play_one_once", "loop" and absent all give the same result. For
        // example, "play_all_repeat" gives PLAY_ALL_REPEAT. The video aspect ratio is read from
        // "mainImage.aspectRatio" with Ratio(1f, 1f) passed as the default, and the placeholder
        // image reads the same "mainImage" prefix at 1f.
        return VideoAItemAppearance(
            background = backgroundMapper.mapToBackground(itemAppearanceMap),
            border = borderMapper.mapToBorder(itemAppearanceMap),
            padding = getRectDp(itemAppearanceMap, "padding"),
            cornerRadius = Dp(itemAppearanceMap["radius"]?.toFloat()?:0f),
            elevation = Dp(itemAppearanceMap["shadow.elevation"]?.toFloat()?:0f),
            videoPlayType = when(blockAppearanceMap["videoPlayType"]) {
            "play_all_once" -> VideoAItemAppearance.VideoPlayType.PLAY_ALL_ONCE
            "play_one_once" -> VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE
            "play_all_repeat" -> VideoAItemAppearance.VideoPlayType.PLAY_ALL_REPEAT
            "play_one_sequential" -> VideoAItemAppearance.VideoPlayType.PLAY_ONE_SEQUENTIAL
            "play_one_repeat" -> VideoAItemAppearance.VideoPlayType.PLAY_ONE_REPEAT
            else -> VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE },
            videoAspectRatio = getAspectRatio(itemAppearanceMap, "mainImage.aspectRatio", Ratio(1f, 1f)),
            placeholder = imageMapper.mapToImage(itemAppearanceMap, "mainImage", 1f)
        )
    }
}
