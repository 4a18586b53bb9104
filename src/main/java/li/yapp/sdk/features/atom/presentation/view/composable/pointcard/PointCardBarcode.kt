/*
 * Draws a point-card item that pairs a barcode or QR code with a block of texts: up to five
 * accessory texts and a point value, inside one clickable container. PointCardBarcode sets up the
 * container and places BarcodeArea above or below TextArea according to the barcode position. It
 * leaves the container's own padding empty, because the two areas split the blueprint padding
 * between them. BarcodeArea pads only its outer side, and TextArea fills in the gap on the side
 * facing the code. When the background image must not cover the code, the container's image is
 * removed and TextArea draws it again behind only the text block.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import android.net.Uri

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardItemAppearance.BarcodeLayout.Barcode.Position
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * Builds the card from the blueprint and forwards taps to the link action callback. The barcode is
 * the first child of the column when the position is Top and the last when it is Bottom.
 */
@Composable
fun PointCardBarcode(
    blueprint: PointCardViewBlueprint.Item.Barcode,
    atomInterface: AtomInterface
) {
    // Padding is RectDp.EMPTY here because BarcodeArea and TextArea each apply their own share of
    // blueprint.padding. Passing it here as well would double the inset.
    AtomContainer(
        background = blueprint.background.run {
            // When excludeCodeArea is false, the background passes through unchanged and the
            // container paints the image behind the whole card.
            if (!blueprint.backgroundImagePosition.excludeCodeArea) return@run this
            // Otherwise only the image URI is cleared, so the colour and other fields still fill
            // the whole card. TextArea then paints the image behind the text block alone.
            copy(imageUri = Uri.EMPTY)
        },
        backgroundImageAlignment = blueprint.backgroundImagePosition.alignment,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = RectDp.EMPTY,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = blueprint.action.takeIf { it != Action.EMPTY }
            ?.let { LinkActionCallback(atomInterface, it, blueprint) }
    ) {
        // fillMaxWidth lets the barcode (which also fills width) and the centred text rows span
        // the card, while the height follows the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same position is checked twice, around TextArea, so that exactly one of the two
            // slots emits BarcodeArea. Adding a new Position value would require both when blocks
            // to be updated.
            when (blueprint.barcode.appearance.position) {
                Position.Top -> {
                    BarcodeArea(blueprint.padding, blueprint.barcode)
                }

                // With Bottom, nothing is drawn before the text area, and the barcode is added by
                // the second when block.
                Position.Bottom -> Unit
            }

            // Accessory & Point Text Area
            TextArea(blueprint)

            // This mirrors the first when block. Only Bottom emits the barcode after the text.
            when (blueprint.barcode.appearance.position) {
                Position.Top -> Unit
                Position.Bottom -> {
                    BarcodeArea(blueprint.padding, blueprint.barcode)
                }
            }
        }
    }
}

/**
 * Draws the code with the card's outer padding plus the barcode margin on three sides. The side
 * facing the text area is left at zero.
 */
@Composable
private fun BarcodeArea(padding: RectDp, barcode: PointCardViewBlueprint.Item.Barcode.Barcode) {
    // A hidden barcode takes no space at all. In that case TextArea falls back to the full card
    // padding on top and bottom.
    if (barcode.appearance.hidden) return

    // The side facing the text area gets no padding; the text area adds the barcode margin there
    val (paddingTop, paddingBottom) = when (barcode.appearance.position) {
        // Example for Top: padding.top 40 and margin.top 20 give 60 above the code and 0 below it.
        // TextArea then adds margin.bottom as its own top padding.
        Position.Top -> (padding.top + barcode.appearance.margin.top) to 0.dp
        // Example for Bottom: margin.bottom 0 and padding.bottom 40 give 40 under the code. The
        // gap above the code comes from TextArea's bottom padding, which equals margin.top.
        Position.Bottom -> 0.dp to (barcode.appearance.margin.bottom + padding.bottom)
    }

    // Left and right always combine the card padding with the barcode margin, so the code is
    // narrower than the text rows by the barcode margin.
    Box(
        modifier = Modifier
            .padding(
                start = (padding.left + barcode.appearance.margin.left).composeDp,
                top = paddingTop.composeDp,
                end = (padding.right + barcode.appearance.margin.right).composeDp,
                bottom = paddingBottom.composeDp
            )
    ) {
        // Only CodeType.QR is drawn as a QR code, sized by the appearance size. Every other code
        // type goes to the linear Barcode composable.
        when (barcode.type) {
            // QRCode receives no modifier, so it keeps its own size within the padded box.
            CodeType.QR -> QRCode(
                content = barcode.code,
                size = barcode.appearance.size
            )

            else -> Barcode(
                modifier = Modifier.fillMaxWidth(),
                code = barcode.code,
                codeType = barcode.type,
                size = barcode.appearance.size,
                hideText = barcode.appearance.hriHidden
            )
        }
    }
}

/**
 * Lays out the accessory texts and the point text in three rows, over an optional background image
 * that is clipped to this block. The vertical padding depends on whether the barcode is shown and
 * on which side it sits.
 */
@Composable
private fun TextArea(item: PointCardViewBlueprint.Item.Barcode) {
    // The Box lets the image sit behind the column, and matchParentSize makes the image as large
    // as the text content.
    Box {
        // Background
        if (item.background.imageUri != Uri.EMPTY && item.backgroundImagePosition.excludeCodeArea) {
            // The image is drawn here only in the excludeCodeArea case, which is exactly the case
            // where PointCardBarcode removed it from the container.
            AsyncImage(
                modifier = Modifier.matchParentSize(),
                alignment = when (item.backgroundImagePosition.alignment) {
                    // The vertical alignment setting chooses which band of the cropped image stays
                    // visible: top, middle or bottom. Horizontally the image is always centred.
                    VerticalAlignment.Top -> Alignment.TopCenter
                    VerticalAlignment.Center -> Alignment.Center
                    VerticalAlignment.Bottom -> Alignment.BottomCenter
                },
                model = ImageRequest.Builder(LocalContext.current).apply {
                    // Size.ORIGINAL asks the image loader for the image at its original size
                    // rather than one scaled to the box. ContentScale.Crop then fills the box and
                    // cuts off the overflow.
                    data(item.background.imageUri)
                    size(Size.ORIGINAL)
                }.build(),
                contentScale = ContentScale.Crop,
                contentDescription = null
            )
        }

        // Left and right always use the card padding. Top and bottom are chosen by the barcode
        // state in the when blocks below.
        Column(
            Modifier
                .padding(
                    start = item.padding.left.composeDp,
                    top = when(item.barcode.appearance.hidden) {
                        // With no barcode drawn, this block is the whole card content, so it takes
                        // the full top padding.
                        true -> item.padding.top.composeDp
                        false -> when (item.barcode.appearance.position) {
                            // The barcode is above this block, so the only gap is the barcode's
                            // bottom margin. BarcodeArea already padded the card top. For example,
                            // margin.bottom 12 leaves 12 between the code and the first row.
                            Position.Top -> item.barcode.appearance.margin.bottom.composeDp
                            // The barcode is below this block, so this block sits at the top of
                            // the card and gets the card's top padding.
                            Position.Bottom -> item.padding.top.composeDp
                        }
                    },
                    end = item.padding.right.composeDp,
                    bottom = when(item.barcode.appearance.hidden) {
                        // With no barcode, the bottom edge is the card edge and takes the full
                        // bottom padding.
                        true -> item.padding.bottom.composeDp
                        false -> when (item.barcode.appearance.position) {
                            // With the barcode above, this block ends the card, so it receives the
                            // card's bottom padding.
                            Position.Top -> item.padding.bottom.composeDp
                            // With the barcode below, the gap before the code is the barcode's top
                            // margin, because BarcodeArea sets its own top padding to zero.
                            Position.Bottom -> item.barcode.appearance.margin.top.composeDp
                        }
                    }
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // First row: accessory texts 1 and 2. Each visible one gets weight 1f, so two visible
            // texts share the width equally. Inside its half, each text is placed by its own
            // alignment.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A hidden text emits nothing, so its neighbour's weight claims the whole row.
                if (!item.accessoryText1.appearance.hidden) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = item.accessoryText1.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(item.accessoryText1)
                    }
                }
                if (!item.accessoryText2.appearance.hidden) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = item.accessoryText2.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(item.accessoryText2)
                    }
                }
            }

            // Second row: accessory text 3 followed by the point value.
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (!item.accessoryText3.appearance.hidden) {
                    Box(
                        modifier = if (item.pointText.appearance.hidden) {
                            Modifier.fillMaxWidth()
                        } else {
                            Modifier.wrapContentWidth()
                        },
                        contentAlignment = item.accessoryText3.appearance.alignment.composeAlignment
                    ) {
                        AccessoryText(item.accessoryText3)
                    }
                }

                val pointText = item.pointText
                if (!pointText.appearance.hidden) {
                    // Point text is laid out right-to-left
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        PointText(pointText)
                    }
                }
            }

            // Third row: accessory texts 4 and 5, weighted in the same way as the first row.
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (!item.accessoryText4.appearance.hidden) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = item.accessoryText4.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(item.accessoryText4)
                    }
                }
                // Like text 4, text 5 is only added when visible. If one of the pair is hidden,
                // the remaining text gets the whole row.
                if (!item.accessoryText5.appearance.hidden) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = item.accessoryText5.appearance.alignment.composeAlignment,
                    ) {
                        AccessoryText(item.accessoryText5)
                    }
                }
            }
        }
    }
}

/**
 * A design-time sample card: a bottom EAN-13 barcode with human-readable text, all five accessory
 * texts visible, and a point value with a unit. The background image is excluded from the code
 * area and aligned to the top.
 */
@Preview
@Composable
private fun Preview() {
    PointCardBarcode(
        blueprint = PointCardViewBlueprint.Item.Barcode(
            background = Background(
                color = 0xFF0000FF.toInt(),
                imageUri = Uri.parse("https://cdn.example/assets/img/company/img-about.jpg")
            ),
            backgroundImagePosition = PointCardBlockAppearance.Login.BackgroundImagePosition(
                excludeCodeArea = true,
                alignment = VerticalAlignment.Top
            ),
            border = Border(color = 0xFFFF0000.toInt(), width = RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            padding = RectDp(10.dp, 40.dp, 10.dp, 40.dp),
            cornerRadius = 20.dp,
            elevation = 20.dp,
            pointText = PointCardViewBlueprint.PointText(
                appearance = PointCardItemAppearance.PointText(
                    margin = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    text = Text(
                        Font(0xFF000000.toInt(), 35.sp, 0),
                        0,
                        Text.Align.START
                    ),
                    unitText = Text(
                        Font(0xFF000000.toInt(), 20.sp, 0),
                        0,
                        Text.Align.START
                    ),
                    alignment = HorizontalAlignment.Right,
                    hidden = false
                ),
                pointText = "120,000",
                pointUnitText = "pt"
            ),
            barcode = PointCardViewBlueprint.Item.Barcode.Barcode(
                appearance = PointCardItemAppearance.BarcodeLayout.Barcode(
                    position = PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom,
                    size = PointCardItemAppearance.Size.Medium,
                    margin = RectDp(0.dp, 20.dp, 0.dp, 0.dp),
                    hriHidden = false,
                    hidden = false
                ),
                code = "0123456789012",
                type = CodeType.EAN13
            ),
            accessoryText1 = PointCardViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    background = Background(
                        color = 0xFFFF0000.toInt(),
                        imageUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = 0xFFFF0000.toInt(),
                        width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                    ),
                    margin = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    padding = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    cornerRadius = 4.dp,
                    elevation = 10.dp,
                    text = Text(
                        Font(0xFFFFFFFF.toInt(), 14.sp, 0),
                        0,
                        Text.Align.START
                    ),
                    alignment = HorizontalAlignment.Left,
                    hidden = false
                ),
                text = "テスト花子さん"
            ),
            accessoryText2 = PointCardViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    background = Background(
                        color = 0xFFFF0000.toInt(),
                        imageUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = 0xFFFF0000.toInt(),
                        width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                    ),
                    margin = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    padding = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    cornerRadius = 4.dp,
                    elevation = 10.dp,
                    text = Text(
                        Font(0xFFFFFFFF.toInt(), 11.sp, 0),
                        0,
                        Text.Align.START
                    ),
                    alignment = HorizontalAlignment.Right,
                    hidden = false
                ),
                text = "テキスト2"
            ),
            accessoryText3 = PointCardViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    background = Background(
                        color = 0xFFFF0000.toInt(),
                        imageUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = 0xFFFF0000.toInt(),
                        width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                    ),
                    margin = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    padding = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    cornerRadius = 4.dp,
                    elevation = 10.dp,
                    text = Text(
                        Font(0xFFFFFFFF.toInt(), 11.sp, 0),
                        0,
                        Text.Align.START
                    ),
                    alignment = HorizontalAlignment.Left,
                    hidden = false
                ),
                text = "現在のポイント"
            ),
            accessoryText4 = PointCardViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    background = Background(
                        color = 0xFFFF0000.toInt(),
                        imageUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = 0xFFFF0000.toInt(),
                        width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                    ),
                    margin = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    padding = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    cornerRadius = 4.dp,
                    elevation = 10.dp,
                    text = Text(
                        Font(0xFFFFFFFF.toInt(), 11.sp, 0),
                        0,
                        Text.Align.START
                    ),
                    alignment = HorizontalAlignment.Right,
                    hidden = false
                ),
                text = "テキスト4"
            ),
            accessoryText5 = PointCardViewBlueprint.AccessoryText(
                appearance = PointCardItemAppearance.AccessoryText(
                    background = Background(
                        color = 0xFFFF0000.toInt(),
                        imageUri = Uri.EMPTY
                    ),
                    border = Border(
                        color = 0xFFFF0000.toInt(),
                        width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
                    ),
                    margin = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    padding = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
                    cornerRadius = 4.dp,
                    elevation = 10.dp,
                    text = Text(
                        Font(0xFFFFFFFF.toInt(), 11.sp, 0),
                        0,
                        Text.Align.START
                    ),
                    alignment = HorizontalAlignment.Left,
                    hidden = false
                ),
                text = "テキスト5"
            ),
            action = Action(
                uri = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                rel = "alternate"
            ),
            actionEventTracking = EventAnalytics(
                category = "",
                label = ""
            )
        ),
        atomInterface = PointCardBarcodePreviewClosure()
    )
}

/**
 * Public composable that calls the private Preview in this package, so that code outside the file
 * can render the sample card.
 */
@Composable
@JvmName("_access\$Preview") fun `_access$Preview_PointCardBarcode`() = li.yapp.sdk.features.atom.presentation.view.composable.pointcard.Preview()

/**
 * Public forwarder to the private BarcodeArea. It takes the same padding and barcode arguments and
 * adds no logic of its own.
 */
@Composable
fun `_access$BarcodeArea`(padding: RectDp, barcode: PointCardViewBlueprint.Item.Barcode.Barcode) = BarcodeArea(padding, barcode)

/**
 * Public forwarder to the private TextArea for a given barcode item. The layout rules are the same
 * as when PointCardBarcode calls it.
 */
@Composable
fun `_access$TextArea`(item: PointCardViewBlueprint.Item.Barcode) = TextArea(item)
