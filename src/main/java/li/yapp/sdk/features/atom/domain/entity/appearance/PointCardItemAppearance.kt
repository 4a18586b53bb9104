/*
 * Describes how a point card item is drawn, as one of two immutable layouts: a QR code placed left
 * or right with the point text and three accessory texts, or a barcode placed top or bottom with
 * the point text and five accessory texts. Both layouts share the point text, accessory text and
 * size types.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * Being sealed, a when over it can cover QRCodeLayout and BarcodeLayout without an else branch.
 */
sealed interface PointCardItemAppearance : Appearance {

    data class QRCodeLayout(
        val qrCode: QRCode,
        val pointText: PointText,
        val accessoryText1: AccessoryText,
        val accessoryText2: AccessoryText,
        val accessoryText3: AccessoryText
    ) : PointCardItemAppearance {
        data class QRCode(
            val position: Position,
            val size: Size,
            val margin: RectDp,
            val hidden: Boolean,
        ) {
            enum class Position {
                Left,
                Right,
            }
        }
    }

    data class BarcodeLayout(
        val barcode: Barcode,
        val pointText: PointText,
        val accessoryText1: AccessoryText,
        val accessoryText2: AccessoryText,
        val accessoryText3: AccessoryText,
        val accessoryText4: AccessoryText,
        val accessoryText5: AccessoryText,
    ) : PointCardItemAppearance {
        data class Barcode(
            val position: Position,
            val size: Size,
            val margin: RectDp,
            val hidden: Boolean,
            val hriHidden: Boolean,
        ) {
            enum class Position {
                Top,
                Bottom,
            }
        }
    }

    /**
     * Holds two separately styled Text values, the value and its unit, which share one margin and
     * alignment.
     */
    data class PointText(
        val margin: RectDp,
        val text: Text,
        val unitText: Text,
        val alignment: HorizontalAlignment,
        val hidden: Boolean,
    )

    data class AccessoryText(
        val background: Background,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
        val text: Text,
        val alignment: HorizontalAlignment,
        val hidden: Boolean,
    )

    /**
     * Shared by QRCode and Barcode, so both pick from the same three preset sizes.
     */
    enum class Size {
        Large,
        Medium,
        Small,
    }
}
