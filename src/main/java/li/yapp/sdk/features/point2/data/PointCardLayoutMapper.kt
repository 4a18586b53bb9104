/*
 * Converts a parsed point-card JSON response into a PointCardLayout domain entity for display.
 * mapToEntity is the single public entry: it resolves mode, authentication, cookies, backgrounds,
 * the card entry, barcodes, close button and screen tracking, and it calls mapGroup for up to
 * three content groups. mapGroup relies on the private helpers for colors, alignment, margin and
 * padding rectangles, and links. Absent or unparseable colors and missing fields fall back to
 * transparent or black, empty strings, empty rectangles or UNKNOWN values. The object holds no
 * state, so calls need no particular order.
 */
package li.yapp.sdk.features.point2.data

import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import li.yapp.sdk.core.domain.entity.Cookie
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance
import li.yapp.sdk.features.point2.domain.entity.BarcodeAppearance
import li.yapp.sdk.features.point2.domain.entity.ButtonAppearance
import li.yapp.sdk.features.point2.domain.entity.ComponentAppearance
import li.yapp.sdk.features.point2.domain.entity.EntryAppearance
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.entity.TextAppearance
import li.yapp.sdk.features.point2.domain.value.CardDesign
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.features.point2.domain.value.LinkStyle
import li.yapp.sdk.features.point2.domain.value.Mode

object PointCardLayoutMapper {

    /**
     * A null group yields an empty Group. Otherwise each component maps, in order, to exactly one
     * text or point component.
     */
    private fun mapGroup(
        group: YLPointCardJSON.Entry.Content.Group?,
        isOffline: Boolean,
        sizeFactor: Float,
        density: Float
    ): PointCardLayout.Group {
        if (group == null) return PointCardLayout.Group()
        return group.components.map { component ->
            val unit = component.unit ?: ""
            val pointAnimationAvailable = component.pointAnimationAvailable ?: false
            // This color is computed once per component because both branches use it for the fill
            // and for the shadow rule.
            val backgroundColor = component.appearance.backgroundColor?.parseColorOr(Color.TRANSPARENT) ?: Color.TRANSPARENT
            // A component is plain text only when it has no unit and point animation is off. For
            // example, unit "pt" or an enabled animation makes it a PointComponent.
            if (unit.isEmpty() && !pointAnimationAvailable) {
                // cornerRadius is a percentage scaled to a 0–0.5 fraction. For example, 40 gives
                // 0.5 × 0.4 = 0.2.
                val componentAppearance = ComponentAppearance(
                    backgroundColor,
                    component.imageUrl ?: "",
                    0.5f * (component.appearance.cornerRadius / 100f),
                    // shadows are only drawn behind fully opaque backgrounds
                    component.appearance.shadow.elevation.takeIf { Color.alpha(backgroundColor) == 255 } ?: 0F,
                    component.appearance.margin.toRect(sizeFactor, density),
                    component.appearance.padding.toRect(sizeFactor, density)
                )
                // Font size defaults to 13 before scaling, so sizeFactor 1.5 gives 19.5. Only the
                // weight "bold" maps to 1; any other weight maps to 0.
                val textAppearance = TextAppearance(
                    component.appearance.text?.font?.color?.parseColorOr(Color.BLACK) ?: Color.BLACK,
                    (component.appearance.text?.font?.size ?: 13f) * sizeFactor,
                    alignGravity(component.appearance.text?.align),
                    if (component.appearance.text?.font?.weight == "bold") 1 else 0
                )
                PointCardLayout.TextComponent(
                    componentAppearance,
                    textAppearance,
                    component.value ?: "",
                    component.link.toLink(),
                    PointCardLayout.EventTracking(
                        component.analytics?.category ?: "",
                        component.analytics?.label ?: ""
                    )
                )
            } else {
                // This builds the same text and component appearance as the plain-text branch. The
                // point-specific differences come only in the constructor call below.
                val textAppearance = TextAppearance(
                    component.appearance.text?.font?.color?.parseColorOr(Color.BLACK) ?: Color.BLACK,
                    (component.appearance.text?.font?.size ?: 13f) * sizeFactor,
                    alignGravity(component.appearance.text?.align),
                    if (component.appearance.text?.font?.weight == "bold") 1 else 0
                )
                val componentAppearance = ComponentAppearance(
                    backgroundColor,
                    component.imageUrl ?: "",
                    0.5f * (component.appearance.cornerRadius / 100f),
                    component.appearance.shadow.elevation.takeIf { Color.alpha(backgroundColor) == 255 } ?: 0F,
                    component.appearance.margin.toRect(sizeFactor, density),
                    component.appearance.padding.toRect(sizeFactor, density)
                )
                // When offline, the value is shown as "-" instead of the server value. Unit font
                // size defaults to half the text size. For example, 13 × 1.5 / 2 = 9.75.
                PointCardLayout.PointComponent(
                    componentAppearance,
                    textAppearance,
                    if (isOffline) "-" else (component.value ?: ""),
                    component.link.toLink(),
                    PointCardLayout.EventTracking(
                        component.analytics?.category ?: "",
                        component.analytics?.label ?: ""
                    ),
                    unit,
                    component.appearance.unitFontSize?.let { it * sizeFactor } ?: textAppearance.size / 2,
                    pointAnimationAvailable
                )
            }
        }.let { PointCardLayout.Group(it) }
    }

    /**
     * errorMessage is passed through unchanged into Error. isOffline affects only the "normal"
     * mode and the point values. sizeFactor scales all lengths, and density additionally scales
     * margins and padding.
     */
    fun mapToEntity(
        json: YLPointCardJSON,
        errorMessage: String,
        isOffline: Boolean,
        sizeFactor: Float,
        density: Float
    ): PointCardLayout {
        // The entry background color is computed up front because the entry shadow below depends
        // on its alpha.
        val entryBackgroundColor = json.entry?.appearance?.background?.color?.parseColorOr(Color.TRANSPARENT) ?: Color.TRANSPARENT
        // Offline status overrides only "normal"; demo and maintenance keep their mode even when
        // offline.
        val mode = when (json.mode) {
            "normal" -> if (isOffline) Mode.OFFLINE else Mode.NORMAL
            "demo" -> Mode.DEMO
            "maintenance" -> Mode.MAINTENANCE
            else -> Mode.UNKNOWN
        }
        val authenticationInfo = PointCardLayout.AuthenticationInfo(
            json.authentication,
            json.loginInfomation?.url ?: "",
            json.loginInfomation?.type ?: ""
        )
        // A missing cookie list becomes an empty list rather than null.
        val cookies = json.cookies?.map { Cookie(it.uri, it.value) } ?: emptyList()
        val backgroundAppearance = BackgroundAppearance(
            json.appearance?.background?.color?.parseColorOr(Color.TRANSPARENT) ?: Color.TRANSPARENT,
            json.appearance?.background?.imageUrls ?: emptyList(),
            json.appearance?.background?.movieUrl ?: ""
        )
        val design = when (json.entry?.designPattern) {
            "hybrid" -> CardDesign.HYBRID
            "portrait" -> CardDesign.PORTRAIT
            "landscape" -> CardDesign.LANDSCAPE
            else -> CardDesign.UNKNOWN
        }
        // Corner radius uses the same percentage-to-fraction formula as components. The shadow is
        // dropped unless the background is fully opaque, and only the effect "glitter" enables
        // that flag.
        val entryAppearance = EntryAppearance(
            entryBackgroundColor,
            json.entry?.appearance?.background?.imageUrl ?: "",
            json.entry?.appearance?.background?.blur ?: false,
            (json.entry?.appearance?.cornerRadius ?: 0f) / 100f * 0.5f,
            json.entry?.appearance?.shadow?.elevation?.takeIf { Color.alpha(entryBackgroundColor) == 255 } ?: 0F,
            json.entry?.appearance?.effect == "glitter"
        )
        // Groups are taken by position. A missing index passes null to mapGroup, which returns an
        // empty Group, so the entry always has three groups.
        val firstGroup = mapGroup(json.entry?.contents?.groups?.getOrNull(0), isOffline, sizeFactor, density)
        val secondGroup = mapGroup(json.entry?.contents?.groups?.getOrNull(1), isOffline, sizeFactor, density)
        val thirdGroup = mapGroup(json.entry?.contents?.groups?.getOrNull(2), isOffline, sizeFactor, density)
        val barcodeAppearance = BarcodeAppearance(
            (json.entry?.contents?.barcodeContent?.appearance?.cornerRadius ?: 0f) / 100f * 0.5f
        )
        // the main barcode is the first one that is not a QR code
        val mainBarcode = json.entry?.contents?.barcodeContent?.barcodes
            ?.firstOrNull { it.codeType.isNotEmpty() && it.codeType != "qrcode" }
        // Without a non-QR barcode the default Barcode is used. The pincode is passed to
        // apiStringToCodeType as well as the code type string.
        val barcode = if (mainBarcode != null) {
            PointCardLayout.Barcode(
                apiStringToCodeType(mainBarcode.codeType, mainBarcode.pincode),
                mainBarcode.pincode,
                mainBarcode.pincodeVisible
            )
        } else {
            PointCardLayout.Barcode()
        }
        // The QR code is the first entry typed exactly "qrcode". Only its pincode is carried over;
        // visibility is left to the Barcode defaults.
        val qrBarcode = json.entry?.contents?.barcodeContent?.barcodes
            ?.firstOrNull { it.codeType == "qrcode" }
        val qrCode = if (qrBarcode != null) {
            PointCardLayout.Barcode(CodeType.QR, qrBarcode.pincode)
        } else {
            PointCardLayout.Barcode()
        }
        val barcodeContent = PointCardLayout.BarcodeContent(barcodeAppearance, barcode, qrCode)
        val entry = PointCardLayout.Entry(design, entryAppearance, firstGroup, secondGroup, thirdGroup, barcodeContent)
        // An unparseable or absent close-button color becomes transparent.
        val closeButton = PointCardLayout.CloseButton(
            ButtonAppearance(
                json.closeButton?.appearance?.color?.parseColorOr(Color.TRANSPARENT) ?: Color.TRANSPARENT
            )
        )
        val screenTracking = PointCardLayout.ScreenTracking(
            json.analytics?.screenName ?: "",
            json.analytics?.screenNameId ?: ""
        )
        val error = PointCardLayout.Error(errorMessage)
        return PointCardLayout(
            mode,
            authenticationInfo,
            cookies,
            backgroundAppearance,
            entry,
            closeButton,
            screenTracking,
            error
        )
    }

    /**
     * Color.parseColor throws IllegalArgumentException for unrecognized formats. The catch turns
     * any failure into the supplied default.
     */
    private fun String.parseColorOr(defaultColor: Int): Int {
        return try { Color.parseColor(this) } catch (err: Exception) { defaultColor }
    }

    /**
     * Unrecognized or null alignment yields 0, which is Gravity.NO_GRAVITY.
     */
    private fun alignGravity(align: String?) = when (align) {
        "center" -> Gravity.CENTER_HORIZONTAL
        "left" -> Gravity.START
        "right" -> Gravity.END
        else -> 0
    }

    /**
     * The string is read CSS-style as "top right bottom left", separated by spaces, with extra
     * spaces ignored. Fewer than four values give an empty Rect, and extra values are dropped. For
     * example, "8 4 8 4" with sizeFactor 1 and density 2 gives left 8, top 16, right 8, bottom 16.
     * Fractions are truncated by toInt.
     */
    private fun String.toRect(sizeFactor: Float, density: Float): Rect {
        val widths = split(' ').filter { it.isNotEmpty() }
        if (widths.size < 4) return Rect(0, 0, 0, 0)
        return Rect(
            (widths[3].toFloat() * sizeFactor * density).toInt(), // left
            (widths[0].toFloat() * sizeFactor * density).toInt(), // top
            (widths[1].toFloat() * sizeFactor * density).toInt(), // right
            (widths[2].toFloat() * sizeFactor * density).toInt()  // bottom
        )
    }

    /**
     * A null link maps to a default Link, and an unrecognized transition style maps to
     * LinkStyle.UNKNOWN.
     */
    private fun YLPointCardJSON.Entry.Content.Group.Component.Link?.toLink() = if (this != null) {
        PointCardLayout.Link(
            this.url,
            when (this.transitionStyle) {
                "bottom_sheet" -> LinkStyle.BOTTOM_SHEET
                "full_screen" -> LinkStyle.FULL_SCREEN
                else -> LinkStyle.UNKNOWN
            }
        )
    } else {
        PointCardLayout.Link()
    }
}
