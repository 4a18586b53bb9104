/*
 * Converts flat string-to-string appearance maps into typed appearance entities for several kinds
 * of layout block (video, button, grid, horizontal scroll, title, title-with-button, carousel,
 * point card and two point-card item layouts). Most methods take a block-level map for the
 * container's own box (background, border, margin, padding, radius, shadow) and an item-level map
 * for the content inside it. Background, border, text, button and image parsing is handed to the
 * five injected mappers, and the rest is read here key by key with a fixed default for each absent
 * key. The class keeps no state between calls, so the methods can be called in any order and each
 * result depends only on its arguments. Present but malformed values are not defaulted: a
 * non-numeric number or an unknown color string throws instead.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoBlockAppearance

/**
 * Holds only the five collaborator mappers, each used for one sub-part of an appearance. The grid,
 * carousel and horizontal-scroll methods use none of the text, button or image mappers.
 */
class BlockAppearanceMapper(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper,
    private val textMapper: TextAppearanceMapper,
    private val buttonMapper: ButtonAppearanceMapper,
    private val imageMapper: ImageAppearanceMapper,
): AppearanceMapper {

    /**
     * Builds the video block's appearance. The outer box comes from the block map, while the
     * item's background, radius, elevation, aspect ratio and placeholder image come from the item
     * map. A missing radius or elevation gives Dp(0). Each flag is true only when its value is
     * "true" in any letter case; a missing key gives false. A missing "mainVideo.aspectRatio"
     * falls back to a square Ratio(1f, 1f), and the placeholder is read under "mainImage" with an
     * image-width default of 1.0f.
     */
    fun mapToVideoBlockAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>,
    ): VideoBlockAppearance = VideoBlockAppearance(
        background = backgroundMapper.mapToBackground(blockAppearanceMap),
        border = borderMapper.mapToBorder(blockAppearanceMap),
        margin = getRectDp(blockAppearanceMap, "margin"),
        padding = getRectDp(blockAppearanceMap, "padding"),
        cornerRadius = Dp(blockAppearanceMap["radius"]?.toFloat() ?: 0f),
        elevation = Dp(blockAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
        itemBackground = backgroundMapper.mapToBackground(itemAppearanceMap),
        itemCornerRadius = Dp(itemAppearanceMap["radius"]?.toFloat() ?: 0f),
        itemElevation = Dp(itemAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
        fullScreenButtonHidden = blockAppearanceMap["fullScreenButton.hidden"].toBoolean(),
        soundButtonHidden = blockAppearanceMap["soundButton.hidden"].toBoolean(),
        videoRepeatEnabled = blockAppearanceMap["repeat.enabled"].toBoolean(),
        videoAspectRatio = getAspectRatio(
            appearanceMap = itemAppearanceMap,
            paramName = "mainVideo.aspectRatio",
            defaultValue = Ratio(1f, 1f)
        ),
        placeholder = imageMapper.mapToImage(
            appearanceMap = itemAppearanceMap,
            paramName = "mainImage",
            imageWidthDefault = 1.0f,
        ),
    )

    /**
     * Builds the button block's appearance. The outer box and alignment ("align") come from the
     * block map, and the button and its width setting come from the item map under "linkButton".
     */
    fun mapToButtonBlockAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>,
    ): ButtonBlockAppearance = ButtonBlockAppearance(
        background = backgroundMapper.mapToBackground(blockAppearanceMap),
        border = borderMapper.mapToBorder(blockAppearanceMap),
        margin = getRectDp(blockAppearanceMap, "margin"),
        padding = getRectDp(blockAppearanceMap, "padding"),
        cornerRadius = Dp(blockAppearanceMap["radius"]?.toFloat() ?: 0f),
        elevation = Dp(blockAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
        button = buttonMapper.mapToButton(
            appearanceMap = itemAppearanceMap,
            paramName = "linkButton"
        ),
        buttonWidthSetting = itemAppearanceMap["linkButton.width.basis"].let {
            // Only the exact value "full" selects FULL. "content", a missing key and any other
            // string all select CONTENT, so content width is the default.
            when (it) {
                "content" -> ButtonBlockAppearance.ButtonWidthSetting.CONTENT
                "full" -> ButtonBlockAppearance.ButtonWidthSetting.FULL
                else -> ButtonBlockAppearance.ButtonWidthSetting.CONTENT
            }
        },
        buttonAlignment = getHorizontalAlignment(blockAppearanceMap, "align")
    )

    /**
     * Reads a single map for the whole grid, with no separate item map. "colLength" defaults to 1
     * column when absent. toInt() throws on a value that is not a plain integer, such as "2.0".
     */
    fun mapToGridBlockAppearance(
        appearanceMap: Map<String, String>,
    ): GridBlockAppearance = GridBlockAppearance(
        background = backgroundMapper.mapToBackground(appearanceMap),
        border = borderMapper.mapToBorder(appearanceMap),
        columnCount = appearanceMap["colLength"]?.toInt() ?: 1,
        gap = getSizeDp(appearanceMap, "gap"),
        margin = getRectDp(appearanceMap, "margin"),
        padding = getRectDp(appearanceMap, "padding"),
        cornerRadius = Dp(appearanceMap["radius"]?.toFloat() ?: 0f),
        elevation = Dp(appearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
    )

    /**
     * Only the horizontal gap ("gap.x") is read, as a Dp defaulting to 0. The item width is a
     * plain float taken from the item map's "width". For example, "0.8" gives 0.8f, and a missing
     * key gives 0.5f.
     */
    fun mapToHorizontalScrollAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>,
    ): HorizontalScrollBlockAppearance = HorizontalScrollBlockAppearance(
        background = backgroundMapper.mapToBackground(blockAppearanceMap),
        border = borderMapper.mapToBorder(blockAppearanceMap),
        gap = Dp(blockAppearanceMap["gap.x"]?.toFloat() ?: 0f),
        margin = getRectDp(blockAppearanceMap, "margin"),
        padding = getRectDp(blockAppearanceMap, "padding"),
        cornerRadius = Dp(blockAppearanceMap["radius"]?.toFloat() ?: 0f),
        elevation = Dp(blockAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
        itemWidthFraction = itemAppearanceMap["width"]?.toFloat() ?: 0.5f
    )

    /**
     * Builds the title block. The text style is read from the item map under the "mainText"
     * prefix, and everything else comes from the block map.
     */
    fun mapToTitleBlockAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>,
    ): TitleBlockAppearance = TitleBlockAppearance(
        background = backgroundMapper.mapToBackground(blockAppearanceMap),
        border = borderMapper.mapToBorder(blockAppearanceMap),
        margin = getRectDp(blockAppearanceMap, "margin"),
        padding = getRectDp(blockAppearanceMap, "padding"),
        cornerRadius = Dp(blockAppearanceMap["radius"]?.toFloat() ?: 0f),
        elevation = Dp(blockAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
        text = textMapper.mapToText(
            appearanceMap = itemAppearanceMap,
            paramName = "mainText"
        ),
    )

    /**
     * Like the title block, but adds a horizontal gap from "gap.x" and a link button from the item
     * map. The title's lineCount is set to 0 and the button text's to 1. Both values override
     * whatever the text and button mappers produced, whatever the maps contain.
     */
    fun mapToTitleButtonBlockAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>,
    ): TitleButtonBlockAppearance = TitleButtonBlockAppearance(
        background = backgroundMapper.mapToBackground(blockAppearanceMap),
        border = borderMapper.mapToBorder(blockAppearanceMap),
        margin = getRectDp(blockAppearanceMap, "margin"),
        padding = getRectDp(blockAppearanceMap, "padding"),
        cornerRadius = Dp(blockAppearanceMap["radius"]?.toFloat() ?: 0f),
        elevation = Dp(blockAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
        gap = Dp(blockAppearanceMap["gap.x"]?.toFloat() ?: 0f),
        title = textMapper.mapToText(
            appearanceMap = itemAppearanceMap,
            paramName = "mainText"
        ).copy(
            lineCount = 0
        ),
        button = buttonMapper.mapToButton(
            appearanceMap = itemAppearanceMap,
            paramName = "linkButton"
        ).let {
            // The button is a data class copied with a new text, because its nested text can only
            // be changed through copy.
            val buttonText = it.text
            it.copy(text = buttonText.copy(lineCount = 1))
        },
    )

    /**
     * Builds the carousel appearance, mostly from the block map; only the item width ratio comes
     * from the item map and defaults to 1f. The gap ("gap.x.ratio") is a plain ratio defaulting to
     * 0f, not a Dp. Indicator position and shape fall back to OVERLAP and CIRCLE for a missing or
     * unknown string. Both indicator colors default to Color.WHITE, and Color.parseColor throws on
     * a string it cannot parse. For the pagination-control image URIs, a missing key parses an
     * empty string, so the Uri objects are never null. Animation defaults are 0.3f for
     * "transition.duration" and 3f for "autoScroll.delay".
     */
    fun mapToCarouselBlockAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>,
    ): CarouselBlockAppearance = CarouselBlockAppearance(
        background = backgroundMapper.mapToBackground(blockAppearanceMap),
        border = borderMapper.mapToBorder(blockAppearanceMap),
        itemGapRatio = blockAppearanceMap["gap.x.ratio"]?.toFloat() ?: 0f,
        margin = getRectDp(blockAppearanceMap, "margin"),
        padding = getRectDp(blockAppearanceMap, "padding"),
        cornerRadius = Dp(blockAppearanceMap["radius"]?.toFloat() ?: 0f),
        elevation = Dp(blockAppearanceMap["shadow.elevation"]?.toFloat() ?: 0f),
        itemWidthRatio = itemAppearanceMap["width"]?.toFloat() ?: 1f,
        loopEnabled = blockAppearanceMap["loop.enabled"].toBoolean(),
        indicator = CarouselBlockAppearance.Indicator(
            hidden = blockAppearanceMap["indicator.hidden"].toBoolean(),
            position = when (blockAppearanceMap["indicator.position"]) {
                "overlap" -> CarouselBlockAppearance.Indicator.Position.OVERLAP
                "bottom" -> CarouselBlockAppearance.Indicator.Position.BOTTOM
                else -> CarouselBlockAppearance.Indicator.Position.OVERLAP
            },
            offset = Dp(blockAppearanceMap["indicator.offset"]?.toFloat() ?: 0f),
            shape = when (blockAppearanceMap["indicator.shape"]) {
                "circle" -> CarouselBlockAppearance.Indicator.Shape.CIRCLE
                "line" -> CarouselBlockAppearance.Indicator.Shape.LINE
                else -> CarouselBlockAppearance.Indicator.Shape.CIRCLE
            },
            activeColor = blockAppearanceMap["indicator.activeColor"]?.let { Color.parseColor(it) } ?: Color.WHITE,
            color = blockAppearanceMap["indicator.color"]?.let { Color.parseColor(it) } ?: Color.WHITE,
            circleSize = Dp(blockAppearanceMap["indicator.circle.size"]?.toFloat() ?: 0f),
            circleGapX = Dp(blockAppearanceMap["indicator.circle.gap.x"]?.toFloat() ?: 0f),
            lineHeight = Dp(blockAppearanceMap["indicator.line.height"]?.toFloat() ?: 0f),
            lineWidth = Dp(blockAppearanceMap["indicator.line.width"]?.toFloat() ?: 0f),
            lineRounded = blockAppearanceMap["indicator.line.rounded"].toBoolean(),
            lineGapX = Dp(blockAppearanceMap["indicator.line.gap.x"]?.toFloat() ?: 0f),
        ),
        paginationControl = CarouselBlockAppearance.PaginationControl(
            hidden = blockAppearanceMap["control.hidden"].toBoolean(),
            offset = Dp(blockAppearanceMap["control.offset"]?.toFloat() ?: 0f),
            size = Dp(blockAppearanceMap["control.size"]?.toFloat() ?: 0f),
            leftImageUri = Uri.parse(blockAppearanceMap["control.leftImage.image"].orEmpty()),
            rightImageUri = Uri.parse(blockAppearanceMap["control.rightImage.image"].orEmpty()),
        ),
        animationSettings = CarouselBlockAppearance.AnimationSettings(
            transitionDuration = blockAppearanceMap["transition.duration"]?.toFloat() ?: 0.3f,
            autoScrollEnabled = blockAppearanceMap["autoScroll.enabled"].toBoolean(),
            autoScrollDelay = blockAppearanceMap["autoScroll.delay"]?.toFloat() ?: 3f,
            scaleEnabled = blockAppearanceMap["scale.enabled"].toBoolean(),
        )
    )

    /**
     * Builds both point-card variants in one call, one for the logged-in state and one for the
     * logged-out state. Neither variant is chosen here, so a caller picks one after mapping.
     */
    fun mapToPointCardBlockAppearance(
        blockAppearanceMap: Map<String, String>,
        itemAppearanceMap: Map<String, String>
    ): PointCardBlockAppearance {
        // Aligns a button with the alignment of its own text
        val textAlignToHorizontalAlignment: (Text.Align) -> HorizontalAlignment = { align ->
            when (align) {
                // START maps to Left and END maps to Right. Any other Text.Align value, including
                // a centered one, falls to Center.
                Text.Align.START -> HorizontalAlignment.Left
                Text.Align.END -> HorizontalAlignment.Right
                else -> HorizontalAlignment.Center
            }
        }
        // The logged-in container reads every key under the "login" prefix of the block map. The
        // prefix is passed to the background and border mappers, and written into the other keys
        // directly, such as "login.margin". excludeCodeArea is true only for the exact string
        // "exclude_barcode"; any other value or a missing key gives false.
        val loginBlockAppearance = PointCardBlockAppearance.Login(
            background = backgroundMapper.mapToBackground(blockAppearanceMap, "login"),
            backgroundImagePosition = PointCardBlockAppearance.Login.BackgroundImagePosition(
                excludeCodeArea = blockAppearanceMap["login.backgroundImage.area"] == "exclude_barcode",
                alignment = getVerticalAlignment(blockAppearanceMap, "login.backgroundImage.position"),
            ),
            border = borderMapper.mapToBorder(blockAppearanceMap, "login"),
            margin = getRectDp(blockAppearanceMap, "login.margin"),
            padding = getRectDp(blockAppearanceMap, "login.padding"),
            cornerRadius = Dp(blockAppearanceMap["login.radius"]?.toFloat() ?: 0f),
            elevation = Dp(blockAppearanceMap["login.shadow.elevation"]?.toFloat() ?: 0f),
            enableLink = blockAppearanceMap["login.enableLink"].toBoolean(),
            contentsVerticalAlignment = getVerticalAlignment(blockAppearanceMap, "login.position"),
        )
        // The logged-out container's own box comes from the block map under "nologin". Its image,
        // text and two buttons come from the item map under "nologin.image1", "nologin.text1",
        // "nologin.button1" and "nologin.button2". A missing no-image background color defaults to
        // Color.WHITE. The text's lineCount is forced to 0 after mapping.
        val noLoginBlockAppearance = PointCardBlockAppearance.NoLogin(
            background = backgroundMapper.mapToBackground(blockAppearanceMap, "nologin"),
            border = borderMapper.mapToBorder(blockAppearanceMap, "nologin"),
            margin = getRectDp(blockAppearanceMap, "nologin.margin"),
            padding = getRectDp(blockAppearanceMap, "nologin.padding"),
            cornerRadius = Dp(blockAppearanceMap["nologin.radius"]?.toFloat() ?: 0f),
            elevation = Dp(blockAppearanceMap["nologin.shadow.elevation"]?.toFloat() ?: 0f),
            image = PointCardBlockAppearance.NoLogin.Image(
                margin = getRectDp(itemAppearanceMap, "nologin.image1.margin"),
                cornerRadius = Dp(itemAppearanceMap["nologin.image1.radius"]?.toFloat() ?: 0f),
                elevation = Dp(itemAppearanceMap["nologin.image1.shadow.elevation"]?.toFloat() ?: 0f),
                hidden = itemAppearanceMap["nologin.image1.hidden"].toBoolean(),
                noImageBackgroundColor = itemAppearanceMap["nologin.image1.noImage.backgroundColor"]?.let { Color.parseColor(it) } ?: Color.WHITE,
            ),
            text = textMapper.mapToText(
                appearanceMap = itemAppearanceMap,
                paramName = "nologin.text1",
            ).copy(
                lineCount = 0
            ),
            textMargin = getRectDp(
                appearanceMap = itemAppearanceMap,
                paramName = "nologin.text1.margin"
            ),
            textHidden = itemAppearanceMap["nologin.text1.hidden"].toBoolean(),
            button1 = buttonMapper.mapToButton(
                appearanceMap = itemAppearanceMap,
                paramName = "nologin.button1"
            ).let {
                // The button's own align value is replaced by one derived from its text alignment.
                // For example, a text aligned START places the whole button Left, so any separate
                // button alignment produced by the button mapper is discarded.
                it.copy(align = textAlignToHorizontalAlignment(it.text.align))
            },
            button1Hidden = itemAppearanceMap["nologin.button1.hidden"].toBoolean(),
            button2 = buttonMapper.mapToButton(
                appearanceMap = itemAppearanceMap,
                paramName = "nologin.button2"
            ).let {
                // Same alignment override as button1, applied to the second button.
                it.copy(align = textAlignToHorizontalAlignment(it.text.align))
            },
            button2Hidden = itemAppearanceMap["nologin.button2.hidden"].toBoolean(),
        )
        // The result always holds both variants, fully built from whatever keys exist. A state
        // with no keys still gets defaults rather than null.
        return PointCardBlockAppearance(
            login = loginBlockAppearance,
            noLogin = noLoginBlockAppearance
        )
    }

    /**
     * Builds the barcode layout for the logged-in card, all from the item map. The result has a
     * barcode area, a point text and exactly five accessory texts.
     */
    fun mapToPointCardBarcodeLayoutItemAppearance(itemAppearanceMap: Map<String, String>): PointCardItemAppearance.BarcodeLayout {
        // The range 1..5 always yields a list of five entries, so the indices 0 to 4 read below
        // always exist.
        val texts = (1..5).map {
            // Each accessory text has its own key namespace. For example, it = 3 gives
            // "login.text3", and then margin is read from "login.text3.margin" and visibility from
            // "login.text3.hidden". The text's lineCount is forced to 0 for every one of them.
            val keyPrefix = "login.text${it}"
            // The bare prefix (without a trailing dot) goes to the background, border and text
            // mappers, while the other keys are written out here with the dot added.
            PointCardItemAppearance.AccessoryText(
                background = backgroundMapper.mapToBackground(itemAppearanceMap, keyPrefix),
                border = borderMapper.mapToBorder(itemAppearanceMap, keyPrefix),
                margin = getRectDp(itemAppearanceMap, "$keyPrefix.margin"),
                padding = getRectDp(itemAppearanceMap, "$keyPrefix.padding"),
                cornerRadius = Dp(itemAppearanceMap["$keyPrefix.radius"]?.toFloat() ?: 0f),
                elevation = Dp(itemAppearanceMap["$keyPrefix.shadow.elevation"]?.toFloat() ?: 0f),
                text = textMapper.mapToText(itemAppearanceMap, keyPrefix).copy(lineCount = 0),
                alignment = getHorizontalAlignment(itemAppearanceMap, "$keyPrefix.position"),
                hidden = itemAppearanceMap["$keyPrefix.hidden"].toBoolean(),
            )
        }
        // The barcode position is Top only for "top"; anything else, including a missing key,
        // gives Bottom. The size is Small for "small" and Large for "large", otherwise Medium. The
        // point text's main text has lineCount forced to 0. Its unit text is read under
        // "login.pointText.unit" and keeps whatever lineCount the text mapper gives.
        return PointCardItemAppearance.BarcodeLayout(
            barcode = PointCardItemAppearance.BarcodeLayout.Barcode(
                position = when (itemAppearanceMap["login.barcode.position"]) {
                    "top" -> PointCardItemAppearance.BarcodeLayout.Barcode.Position.Top
                    else -> PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom
                },
                size = when (itemAppearanceMap["login.barcode.size"]) {
                    "small" -> PointCardItemAppearance.Size.Small
                    "large" -> PointCardItemAppearance.Size.Large
                    else -> PointCardItemAppearance.Size.Medium
                },
                margin = getRectDp(itemAppearanceMap, "login.barcode.margin"),
                hidden = itemAppearanceMap["login.barcode.hidden"].toBoolean(),
                hriHidden = itemAppearanceMap["login.barcode.hri.hidden"].toBoolean(),
            ),
            pointText = PointCardItemAppearance.PointText(
                margin = getRectDp(itemAppearanceMap, "login.pointText.margin"),
                text = textMapper.mapToText(itemAppearanceMap, "login.pointText").copy(lineCount = 0),
                unitText = textMapper.mapToText(itemAppearanceMap, "login.pointText.unit"),
                alignment = getHorizontalAlignment(itemAppearanceMap, "login.pointText.position"),
                hidden = itemAppearanceMap["login.pointText.hidden"].toBoolean(),
            ),
            accessoryText1 = texts[0],
            accessoryText2 = texts[1],
            accessoryText3 = texts[2],
            accessoryText4 = texts[3],
            accessoryText5 = texts[4],
        )
    }

    /**
     * Mirrors the barcode layout but for a QR code, and maps only three accessory texts
     * (login.text1 to login.text3). Keys login.text4 and login.text5 are therefore ignored here
     * even when present.
     */
    fun mapToPointCardQRCodeLayoutItemAppearance(itemAppearanceMap: Map<String, String>): PointCardItemAppearance.QRCodeLayout {
        // The range 1..3 yields exactly three entries, matching the indices 0 to 2 used below.
        val texts = (1..3).map {
            val keyPrefix = "login.text$it"
            PointCardItemAppearance.AccessoryText(
                background = backgroundMapper.mapToBackground(itemAppearanceMap, keyPrefix),
                border = borderMapper.mapToBorder(itemAppearanceMap, keyPrefix),
                margin = getRectDp(itemAppearanceMap, "$keyPrefix.margin"),
                padding = getRectDp(itemAppearanceMap, "$keyPrefix.padding"),
                cornerRadius = Dp(itemAppearanceMap["$keyPrefix.radius"]?.toFloat() ?: 0f),
                elevation = Dp(itemAppearanceMap["$keyPrefix.shadow.elevation"]?.toFloat() ?: 0f),
                text = textMapper.mapToText(itemAppearanceMap, keyPrefix).copy(lineCount = 0),
                alignment = getHorizontalAlignment(itemAppearanceMap, "$keyPrefix.position"),
                hidden = itemAppearanceMap["$keyPrefix.hidden"].toBoolean(),
            )
        }
        // The QR position is Left only for "left"; any other value or a missing key gives Right.
        // The size uses the same small, large and otherwise-Medium rule as the barcode. Unlike the
        // barcode, there is no hri-hidden flag to read.
        return PointCardItemAppearance.QRCodeLayout(
            qrCode = PointCardItemAppearance.QRCodeLayout.QRCode(
                position = when (itemAppearanceMap["login.qrcode.position"]) {
                    "left" -> PointCardItemAppearance.QRCodeLayout.QRCode.Position.Left
                    else -> PointCardItemAppearance.QRCodeLayout.QRCode.Position.Right
                },
                size = when (itemAppearanceMap["login.qrcode.size"]) {
                    "small" -> PointCardItemAppearance.Size.Small
                    "large" -> PointCardItemAppearance.Size.Large
                    else -> PointCardItemAppearance.Size.Medium
                },
                margin = getRectDp(itemAppearanceMap, "login.qrcode.margin"),
                hidden = itemAppearanceMap["login.qrcode.hidden"].toBoolean(),
            ),
            pointText = PointCardItemAppearance.PointText(
                margin = getRectDp(itemAppearanceMap, "login.pointText.margin"),
                text = textMapper.mapToText(itemAppearanceMap, "login.pointText").copy(lineCount = 0),
                unitText = textMapper.mapToText(itemAppearanceMap, "login.pointText.unit"),
                alignment = getHorizontalAlignment(itemAppearanceMap, "login.pointText.position"),
                hidden = itemAppearanceMap["login.pointText.hidden"].toBoolean(),
            ),
            accessoryText1 = texts[0],
            accessoryText2 = texts[1],
            accessoryText3 = texts[2],
        )
    }
}
