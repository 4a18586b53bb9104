/*
 * Draws a point-card item that shows a QR code or barcode beside a column of point and accessory
 * texts, inside a styled, optionally clickable AtomContainer. PointCardQRCode builds the container
 * and a Row holding the code area on the left or right and TextArea in between. When
 * backgroundImagePosition.excludeCodeArea is set, the image is removed from the container
 * background and drawn by TextArea instead, so it covers only the text column and not the code.
 * QrCodeArea picks the QR or barcode renderer by code type. The two underscore functions at the
 * end are public wrappers for the private and internal helpers.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import coil.compose.AsyncImage
import coil.request.ImageRequest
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
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignmentVertical
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.point2.domain.value.CodeType

@Composable
fun PointCardQRCode(blueprint: PointCardViewBlueprint.Item.QRCode, atomInterface: AtomInterface) {
	// An empty action means the card is not clickable
	val action = blueprint.action.takeIf { it != Action.EMPTY }
	// With no action, onClick stays null, so AtomContainer gets no click callback; otherwise
	// QRCodeLinkActionCallback receives the interface, the action and the whole blueprint.
	val onClick = if (action == null) null else QRCodeLinkActionCallback(atomInterface, action, blueprint)
	// When excludeCodeArea is true, the background is copied with Uri.EMPTY so the container
	// paints only its colour, and TextArea draws the image instead.
	AtomContainer(
		background = if (blueprint.backgroundImagePosition.excludeCodeArea) blueprint.background.copy(imageUri = Uri.EMPTY) else blueprint.background,
		backgroundImageAlignment = blueprint.backgroundImagePosition.alignment,
		border = blueprint.border,
		margin = blueprint.margin,
		padding = blueprint.padding,
		cornerRadius = blueprint.cornerRadius,
		elevation = blueprint.elevation,
		onClick = onClick
	) {
		// Child order sets the layout: a Left code comes before the text and a Right code after
		// it; a position that is neither Left nor Right draws no code area here.
		Row(modifier = Modifier.fillMaxWidth().wrapContentHeight(), horizontalArrangement = Arrangement.Start, verticalAlignment = blueprint.contentsVerticalAlignment.composeAlignmentVertical) {
			if (blueprint.qrCode.appearance.position == PointCardItemAppearance.QRCodeLayout.QRCode.Position.Left) {
				QrCodeArea(blueprint.qrCode)
			}
			// TextArea is left out only when all four texts are hidden; weight(1f) makes it fill
			// the width the code area leaves over.
			if (!blueprint.pointText.appearance.hidden || !blueprint.accessoryText1.appearance.hidden || !blueprint.accessoryText2.appearance.hidden || !blueprint.accessoryText3.appearance.hidden) {
				TextArea(Modifier.weight(1f), blueprint)
			}
			if (blueprint.qrCode.appearance.position == PointCardItemAppearance.QRCodeLayout.QRCode.Position.Right) {
				QrCodeArea(blueprint.qrCode)
			}
		}
	}
}

/**
 * Sample item with the code on the right and excludeCodeArea true, so the blue container has no
 * image and the image appears only behind the text column; PointCardQRCodePreviewClosure stands in
 * as the AtomInterface.
 */
@Composable
private fun Preview() {
	PointCardQRCode(
		PointCardViewBlueprint.Item.QRCode(
			Background(0xFF0000FF.toInt(), Uri.parse("https://corp.example/assets/img/company/img-about.jpg")),
			PointCardBlockAppearance.Login.BackgroundImagePosition(true, VerticalAlignment.Top),
			Border(0xFFFF0000.toInt(), RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
			RectDp(10.dp, 10.dp, 10.dp, 10.dp),
			RectDp(10.dp, 40.dp, 10.dp, 40.dp),
			20.dp,
			20.dp,
			VerticalAlignment.Center,
			PointCardViewBlueprint.PointText(
				PointCardItemAppearance.PointText(
					RectDp(0.dp, 0.dp, 0.dp, 6.dp),
					Text(Font(0xFF000000.toInt(), 35.sp, 0), 0, Text.Align.START),
					Text(Font(0xFF000000.toInt(), 20.sp, 0), 0, Text.Align.START),
					HorizontalAlignment.Center,
					false
				),
				"120,000",
				"pt"
			),
			PointCardViewBlueprint.Item.QRCode.QRCode(
				PointCardItemAppearance.QRCodeLayout.QRCode(
					PointCardItemAppearance.QRCodeLayout.QRCode.Position.Right,
					PointCardItemAppearance.Size.Small,
					RectDp(0.dp, 0.dp, 0.dp, 0.dp),
					false
				),
				"https://app.example",
				CodeType.QR
			),
			PointCardViewBlueprint.AccessoryText(
				PointCardItemAppearance.AccessoryText(
					Background(0xFFFF0000.toInt(), Uri.EMPTY),
					Border(0xFFFF0000.toInt(), RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
					RectDp(0.dp, 0.dp, 0.dp, 6.dp),
					RectDp(0.dp, 0.dp, 0.dp, 0.dp),
					4.dp,
					10.dp,
					Text(Font(0xFFFFFFFF.toInt(), 14.sp, 0), 0, Text.Align.START),
					HorizontalAlignment.Left,
					false
				),
				"山田花子さん"
			),
			PointCardViewBlueprint.AccessoryText(
				PointCardItemAppearance.AccessoryText(
					Background(0xFFFF0000.toInt(), Uri.EMPTY),
					Border(0xFFFF0000.toInt(), RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
					RectDp(0.dp, 0.dp, 0.dp, 6.dp),
					RectDp(0.dp, 0.dp, 0.dp, 0.dp),
					4.dp,
					10.dp,
					Text(Font(0xFFFFFFFF.toInt(), 11.sp, 0), 0, Text.Align.START),
					HorizontalAlignment.Center,
					false
				),
				"テキスト2"
			),
			PointCardViewBlueprint.AccessoryText(
				PointCardItemAppearance.AccessoryText(
					Background(0xFFFF0000.toInt(), Uri.EMPTY),
					Border(0xFFFF0000.toInt(), RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
					RectDp(0.dp, 0.dp, 0.dp, 0.dp),
					RectDp(0.dp, 0.dp, 0.dp, 0.dp),
					4.dp,
					10.dp,
					Text(Font(0xFFFFFFFF.toInt(), 11.sp, 0), 0, Text.Align.START),
					HorizontalAlignment.Right,
					false
				),
				"現在のポイント"
			),
			Action(Uri.parse("https://www.google.com"), "text/html", "alternate"),
			EventAnalytics("", "")
		),
		PointCardQRCodePreviewClosure()
	)
}

/**
 * Renders nothing when the code is hidden; otherwise wraps the code in a Box whose padding is
 * taken side by side from the appearance margin.
 */
@Composable
internal fun QrCodeArea(blueprint: PointCardViewBlueprint.Item.QRCode.QRCode) {
	if (!blueprint.appearance.hidden) {
		Box(modifier = Modifier.padding(start = blueprint.appearance.margin.left.composeDp, top = blueprint.appearance.margin.top.composeDp, end = blueprint.appearance.margin.right.composeDp, bottom = blueprint.appearance.margin.bottom.composeDp), contentAlignment = Alignment.TopStart) {
			// Only CodeType.QR goes to QRCode; every other type is drawn by Barcode with the same
			// code string and size.
			when (blueprint.type) {
				CodeType.QR -> {
					QRCode(blueprint.code, blueprint.appearance.size)
				}
				else -> {
					Barcode(Modifier, blueprint.code, blueprint.type, blueprint.appearance.size, false)
				}
			}
		}
	}
}

/**
 * Stacks an optional background image under the text column in one Box, the counterpart of the
 * image that PointCardQRCode removes from the container.
 */
@Composable
internal fun TextArea(modifier: Modifier, blueprint: PointCardViewBlueprint.Item.QRCode) {
	Box(modifier = modifier) {
		// Both conditions are needed: excludeCodeArea alone with an empty Uri would request no
		// image, and a set Uri without excludeCodeArea is already drawn by the container.
		if (blueprint.background.imageUri != Uri.EMPTY && blueprint.backgroundImagePosition.excludeCodeArea) {
			val request = ImageRequest.Builder(LocalContext.current).data(blueprint.background.imageUri).crossfade(true).build()
			// matchParentSize sizes the image to the Box after the column is measured, so the
			// image never makes the text area larger; Crop fills the area and cuts off the
			// overflow.
			AsyncImage(
				model = request,
				contentDescription = null,
				modifier = Modifier.matchParentSize(),
				alignment = when (blueprint.backgroundImagePosition.alignment) {
					VerticalAlignment.Top -> Alignment.TopCenter
					VerticalAlignment.Center -> Alignment.Center
					VerticalAlignment.Bottom -> Alignment.BottomCenter
				},
				contentScale = ContentScale.Crop
			)
		}
		// Texts stack top-down as accessory text 1, point text, accessory text 2, accessory text
		// 3, and any hidden one is skipped without leaving a gap.
		Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
			if (!blueprint.accessoryText1.appearance.hidden) {
				// The full-width Box gives the accessory text room to be placed left, centre or
				// right by its own alignment setting within the column width.
				Box(modifier = Modifier.fillMaxWidth(), contentAlignment = blueprint.accessoryText1.appearance.alignment.composeAlignment) {
					AccessoryText(blueprint.accessoryText1)
				}
			}
			val pointText = blueprint.pointText
			// The Rtl direction is scoped to PointText alone, so the accessory texts around it
			// keep the ambient layout direction.
			if (!pointText.appearance.hidden) {
				// The point text is laid out right-to-left
				CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
					PointText(pointText)
				}
			}
			if (!blueprint.accessoryText2.appearance.hidden) {
				Box(modifier = Modifier.fillMaxWidth(), contentAlignment = blueprint.accessoryText2.appearance.alignment.composeAlignment) {
					AccessoryText(blueprint.accessoryText2)
				}
			}
			if (!blueprint.accessoryText3.appearance.hidden) {
				Box(modifier = Modifier.fillMaxWidth(), contentAlignment = blueprint.accessoryText3.appearance.alignment.composeAlignment) {
					AccessoryText(blueprint.accessoryText3)
				}
			}
		}
	}
}

/**
 * Public wrapper that calls the private Preview by its full name; JvmName fixes the JVM method
 * name.
 */
@Composable
@JvmName("_access\$Preview") fun `_access$Preview_PointCardQRCode`() = li.yapp.sdk.features.atom.presentation.view.composable.pointcard.Preview()

/**
 * Public wrapper giving outside access to the internal QrCodeArea with the same argument.
 */
@Composable
fun `_access$QrCodeArea`(blueprint: PointCardViewBlueprint.Item.QRCode.QRCode) = QrCodeArea(blueprint)
