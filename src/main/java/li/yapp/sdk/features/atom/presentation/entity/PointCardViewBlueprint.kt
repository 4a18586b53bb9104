/*
 * Describes a point card's content as a stream of states rather than fixed data. Each value in the
 * stream is one Item case: loading, an error message, a signed-out prompt with an image and two
 * buttons, or a barcode or QR code card. Each Item case carries its own appearance, spacing and
 * tap handling. The code-based cases share the top-level PointText and AccessoryText holders.
 */
package li.yapp.sdk.features.atom.presentation.entity

import android.net.Uri
import androidx.annotation.ColorInt
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * Holds only a Flow, so what is shown depends on the most recent Item collected. Each emission is
 * a complete state, and no fields carry over from an earlier one.
 */
data class PointCardViewBlueprint(
    val item: Flow<Item>
) : ViewBlueprint {

    /**
     * Being sealed, a when over Item can be exhaustive across its five cases without an else
     * branch.
     */
    sealed interface Item {

        /**
         * Carries no styling, so any layout for this state has to come from elsewhere.
         */
        object Loading : Item

        /**
         * Unlike the other visible cases, this one has no padding. The text color is an ARGB int,
         * not a resource id.
         */
        data class Error(
            val background: Background,
            val border: Border,
            val margin: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            @ColorInt val textColor: Int,
            val message: String,
        ) : Item

        data class NoLogin(
            val background: Background,
            val border: Border,
            val margin: RectDp,
            val padding: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val image: Image,
            val message: Message,
            val button1: Button,
            val button2: Button,
        ) : Item {

            data class Image(
                val appearance: PointCardBlockAppearance.NoLogin.Image,
                val uri: Uri,
                val aspectRatio: Ratio,
                val action: Action,
                val actionEventTracking: EventAnalytics,
            )

            /**
             * With hidden set to true the message is suppressed, while the text and styling are
             * kept.
             */
            data class Message(
                val appearance: Text,
                val textMargin: RectDp,
                val text: String,
                val hidden: Boolean,
            )

            data class Button(
                val appearance: li.yapp.sdk.features.atom.domain.entity.appearance.Button,
                val hidden: Boolean,
                val text: String,
                val action: Action,
                val actionAnalytics: EventAnalytics,
            )
        }

        /**
         * Holds five accessory text slots, where the QR code case holds three.
         */
        data class Barcode(
            val background: Background,
            val backgroundImagePosition: PointCardBlockAppearance.Login.BackgroundImagePosition,
            val border: Border,
            val margin: RectDp,
            val padding: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val pointText: PointText,
            val barcode: Barcode,
            val accessoryText1: AccessoryText,
            val accessoryText2: AccessoryText,
            val accessoryText3: AccessoryText,
            val accessoryText4: AccessoryText,
            val accessoryText5: AccessoryText,
            val action: Action,
            val actionEventTracking: EventAnalytics
        ) : Item {

            /**
             * The type value selects the symbology used to render the code string.
             */
            data class Barcode(
                val appearance: PointCardItemAppearance.BarcodeLayout.Barcode,
                val code: String,
                val type: CodeType,
            )
        }

        data class QRCode(
            val background: Background,
            val backgroundImagePosition: PointCardBlockAppearance.Login.BackgroundImagePosition,
            val border: Border,
            val margin: RectDp,
            val padding: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val contentsVerticalAlignment: VerticalAlignment,
            val pointText: PointText,
            val qrCode: QRCode,
            val accessoryText1: AccessoryText,
            val accessoryText2: AccessoryText,
            val accessoryText3: AccessoryText,
            val action: Action,
            val actionEventTracking: EventAnalytics
        ) : Item {

            data class QRCode(
                val appearance: PointCardItemAppearance.QRCodeLayout.QRCode,
                val code: String,
                val type: CodeType,
            )
        }
    }

    /**
     * The point value and its unit are separate strings. This allows them to be styled or laid out
     * independently.
     */
    data class PointText(
        val appearance: PointCardItemAppearance.PointText,
        val pointText: String,
        val pointUnitText: String,
    )

    data class AccessoryText(
        val appearance: PointCardItemAppearance.AccessoryText,
        val text: String,
    )
}
