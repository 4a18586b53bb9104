/*
 * Turns a PointCardBlock into a PointCardViewBlueprint whose item is a flow, so the card is
 * re-rendered each time the data source emits. mapToBlueprint checks the block type, then maps
 * every emitted result into one item: loading, not logged in, barcode or QR code layout, or error.
 * Styling comes from two places: the block's appearance (its noLogin and login parts) and its
 * itemAppearance layout. The card data comes from each emission. The helper builders only copy
 * fields between these shapes. The one extra rule is resetAccessoryText, which strips the styling
 * from accessory texts that have no content.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.map
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

class PointCardBlockMapper(
    private val resources: Resources
) : ViewBlueprintMapper {

    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        // Any other AtomObject is rejected with an exception. Past this check atomObject is
        // smart-cast to PointCardBlock, which the rest of the method relies on.
        if (atomObject !is PointCardBlock) {
            throw InvalidParameterException("PointCardBlockMapper only supports PointCardBlock.")
        }
        // The error text color is taken from the point text font of whichever layout the block
        // uses. When neither cast yields a color it falls back to black, so error items always get
        // a concrete color.
        val linkTextColor =
            (atomObject.itemAppearance as? PointCardItemAppearance.BarcodeLayout)?.pointText?.text?.font?.color
                ?: (atomObject.itemAppearance as? PointCardItemAppearance.QRCodeLayout)?.pointText?.text?.font?.color
                ?: Color.BLACK
        // Nothing is loaded here. The map lambda runs once per value the data flow emits, so the
        // blueprint follows later loading, login and error states without mapping the block again.
        return PointCardViewBlueprint(
            item = dataSourceAccessor.buildDataFlow(
                block = atomObject
            ).map { result ->
                if (result.isFailure) {
                    // A failed result keeps none of its exception. The user only sees the generic
                    // loading-error string, styled like the logged-in card.
                    createErrorItem(
                        appearance = atomObject.appearance,
                        textColor = linkTextColor,
                        message = resources.getString(R.string.atom_message_data_loading_error)
                    )
                } else {
                    // getOrThrow cannot throw at this point, because failures were handled in the
                    // branch above.
                    when (val data = result.getOrThrow().get()) {
                        PointCardBlock.Data.Loading -> {
                            PointCardViewBlueprint.Item.Loading
                        }
                        is PointCardBlock.Data.NoLogin -> {
                            createNoLoginItem(
                                atomObject.appearance.noLogin,
                                data
                            )
                        }
                        is PointCardBlock.Data.Login -> {
                            // A logged-in card picks its view by the layout type. BarcodeLayout
                            // builds a barcode item and QRCodeLayout builds a QR code item. Both
                            // use the login part of the block appearance for the card frame.
                            when (val appearanceItem = atomObject.itemAppearance) {
                                is PointCardItemAppearance.BarcodeLayout -> {
                                    createBarcodeItem(
                                        itemAppearance = atomObject.appearance.login,
                                        layoutAppearance = appearanceItem,
                                        data = data
                                    )
                                }
                                is PointCardItemAppearance.QRCodeLayout -> {
                                    createQRCodeItem(
                                        itemAppearance = atomObject.appearance.login,
                                        layoutAppearance = appearanceItem,
                                        data = data
                                    )
                                }
                            }
                        }
                        PointCardBlock.Data.None -> {
                            // A successful load that reports no data is shown as an error item,
                            // using the data-none string resource.
                            createErrorItem(
                                appearance = atomObject.appearance,
                                textColor = linkTextColor,
                                message = resources.getString(R.string.atom_message_data_none)
                            )
                        }
                        is PointCardBlock.Data.Error.ServerError -> {
                            // Server errors and maintenance use the message carried in the data,
                            // not a local string resource.
                            createErrorItem(
                                appearance = atomObject.appearance,
                                textColor = linkTextColor,
                                message = data.message
                            )
                        }
                        is PointCardBlock.Data.Error.Maintenance -> {
                            createErrorItem(
                                appearance = atomObject.appearance,
                                textColor = linkTextColor,
                                message = data.message
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Builds the logged-out card. Frame styling comes from the noLogin appearance, and content and
     * actions come from the data. Button hidden flags come only from the appearance, whatever the
     * button text is.
     */
    private fun createNoLoginItem(
        appearance: PointCardBlockAppearance.NoLogin,
        data: PointCardBlock.Data.NoLogin
    ): PointCardViewBlueprint.Item.NoLogin {
        // The image is forced hidden when no URI was supplied. For example, image.hidden = false
        // with imageUri = Uri.EMPTY gives hidden = true. An image set hidden by the appearance
        // stays hidden either way.
        return PointCardViewBlueprint.Item.NoLogin(
            background = appearance.background,
            border = appearance.border,
            margin = appearance.margin,
            padding = appearance.padding,
            cornerRadius = appearance.cornerRadius,
            elevation = appearance.elevation,
            image = PointCardViewBlueprint.Item.NoLogin.Image(
                appearance = appearance.image.copy(
                    hidden = appearance.image.hidden || data.imageUri == Uri.EMPTY
                ),
                uri = data.imageUri,
                aspectRatio = data.imageAspectRatio,
                action = data.imageAction,
                actionEventTracking = data.imageActionEventTracking
            ),
            message = PointCardViewBlueprint.Item.NoLogin.Message(
                appearance = appearance.text,
                textMargin = appearance.textMargin,
                text = data.text,
                hidden = appearance.textHidden
            ),
            button1 = PointCardViewBlueprint.Item.NoLogin.Button(
                appearance = appearance.button1,
                hidden = appearance.button1Hidden,
                text = data.button1Text,
                action = data.button1Action,
                actionAnalytics = data.button1ActionEventTracking
            ),
            button2 = PointCardViewBlueprint.Item.NoLogin.Button(
                appearance = appearance.button2,
                hidden = appearance.button2Hidden,
                text = data.button2Text,
                action = data.button2Action,
                actionAnalytics = data.button2ActionEventTracking
            )
        )
    }

    /**
     * Builds the logged-in barcode card with five accessory texts. Each slot whose text is empty
     * gets its appearance reset, so no empty styled box is drawn.
     */
    private fun createBarcodeItem(
        itemAppearance: PointCardBlockAppearance.Login,
        layoutAppearance: PointCardItemAppearance.BarcodeLayout,
        data: PointCardBlock.Data.Login
    ): PointCardViewBlueprint.Item.Barcode {
        return PointCardViewBlueprint.Item.Barcode(
            background = itemAppearance.background,
            backgroundImagePosition = itemAppearance.backgroundImagePosition,
            border = itemAppearance.border,
            margin = itemAppearance.margin,
            padding = itemAppearance.padding,
            cornerRadius = itemAppearance.cornerRadius,
            elevation = itemAppearance.elevation,
            pointText = PointCardViewBlueprint.PointText(
                appearance = layoutAppearance.pointText,
                pointText = data.pointText,
                pointUnitText = data.pointUnitText
            ),
            barcode = PointCardViewBlueprint.Item.Barcode.Barcode(
                appearance = layoutAppearance.barcode,
                code = data.barcodeText,
                type = data.barcodeType
            ),
            accessoryText1 = PointCardViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText1.isNotEmpty()) {
                    layoutAppearance.accessoryText1
                } else {
                    // An empty string means no content. Only the styling is stripped here; the
                    // empty text itself is still passed through.
                    layoutAppearance.accessoryText1.resetAccessoryText()
                },
                text = data.accessoryText1
            ),
            accessoryText2 = PointCardViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText2.isNotEmpty()) {
                    layoutAppearance.accessoryText2
                } else {
                    layoutAppearance.accessoryText2.resetAccessoryText()
                },
                text = data.accessoryText2
            ),
            accessoryText3 = PointCardViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText3.isNotEmpty()) {
                    layoutAppearance.accessoryText3
                } else {
                    layoutAppearance.accessoryText3.resetAccessoryText()
                },
                text = data.accessoryText3
            ),
            accessoryText4 = PointCardViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText4.isNotEmpty()) {
                    layoutAppearance.accessoryText4
                } else {
                    layoutAppearance.accessoryText4.resetAccessoryText()
                },
                text = data.accessoryText4
            ),
            accessoryText5 = PointCardViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText5.isNotEmpty()) {
                    layoutAppearance.accessoryText5
                } else {
                    layoutAppearance.accessoryText5.resetAccessoryText()
                },
                text = data.accessoryText5
            ),
            action = if (itemAppearance.enableLink) {
                // The tap action is replaced by Action.EMPTY when the login appearance disables
                // linking. Event tracking is passed through in both cases.
                data.action
            } else {
                Action.EMPTY
            },
            actionEventTracking = data.actionEventTracking
        )
    }

    /**
     * Mirrors createBarcodeItem, but with three accessory texts and an extra
     * contentsVerticalAlignment. The QR code is fed from the same barcodeText and barcodeType
     * fields of the data.
     */
    private fun createQRCodeItem(
        itemAppearance: PointCardBlockAppearance.Login,
        layoutAppearance: PointCardItemAppearance.QRCodeLayout,
        data: PointCardBlock.Data.Login
    ): PointCardViewBlueprint.Item.QRCode {
        return PointCardViewBlueprint.Item.QRCode(
            background = itemAppearance.background,
            backgroundImagePosition = itemAppearance.backgroundImagePosition,
            border = itemAppearance.border,
            margin = itemAppearance.margin,
            padding = itemAppearance.padding,
            cornerRadius = itemAppearance.cornerRadius,
            elevation = itemAppearance.elevation,
            contentsVerticalAlignment = itemAppearance.contentsVerticalAlignment,
            pointText = PointCardViewBlueprint.PointText(
                appearance = layoutAppearance.pointText,
                pointText = data.pointText,
                pointUnitText = data.pointUnitText
            ),
            qrCode = PointCardViewBlueprint.Item.QRCode.QRCode(
                appearance = layoutAppearance.qrCode,
                code = data.barcodeText,
                type = data.barcodeType
            ),
            accessoryText1 = PointCardViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText1.isNotEmpty()) {
                    layoutAppearance.accessoryText1
                } else {
                    // Same empty-text rule as in the barcode layout: the accessory text keeps its
                    // text but loses its background, border width, corner radius and elevation.
                    layoutAppearance.accessoryText1.resetAccessoryText()
                },
                text = data.accessoryText1
            ),
            accessoryText2 = PointCardViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText2.isNotEmpty()) {
                    layoutAppearance.accessoryText2
                } else {
                    layoutAppearance.accessoryText2.resetAccessoryText()
                },
                text = data.accessoryText2
            ),
            accessoryText3 = PointCardViewBlueprint.AccessoryText(
                appearance = if (data.accessoryText3.isNotEmpty()) {
                    layoutAppearance.accessoryText3
                } else {
                    layoutAppearance.accessoryText3.resetAccessoryText()
                },
                text = data.accessoryText3
            ),
            action = if (itemAppearance.enableLink) {
                // Linking is controlled by the login appearance here too, not by the layout.
                data.action
            } else {
                Action.EMPTY
            },
            actionEventTracking = data.actionEventTracking
        )
    }

    /**
     * Every error item borrows the frame of the logged-in card: background, border, margin, corner
     * radius and elevation. No padding is passed, so only the message and its color vary between
     * errors.
     */
    private fun createErrorItem(
        appearance: PointCardBlockAppearance,
        textColor: Int,
        message: String
    ): PointCardViewBlueprint.Item.Error {
        return PointCardViewBlueprint.Item.Error(
            background = appearance.login.background,
            border = appearance.login.border,
            margin = appearance.login.margin,
            cornerRadius = appearance.login.cornerRadius,
            elevation = appearance.login.elevation,
            textColor = textColor,
            message = message
        )
    }

    // Strips the decoration of an accessory text that has no content
    private fun PointCardItemAppearance.AccessoryText.resetAccessoryText(): PointCardItemAppearance.AccessoryText {
        // copy keeps the text styling and the border color. The background becomes color 0, which
        // is fully transparent in Android ARGB, with no image. The border width, corner radius and
        // elevation drop to zero.
        return this.copy(
            background = Background(0, Uri.EMPTY),
            border = this.border.copy(width = RectDp.EMPTY),
            cornerRadius = 0.dp,
            elevation = 0.dp
        )
    }
}
