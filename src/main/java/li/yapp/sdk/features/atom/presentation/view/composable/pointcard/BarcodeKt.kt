/*
 * Draws a barcode image for a code string on a white, vertically padded column, with the code text
 * optionally printed underneath. The size option picks fixed dp dimensions, which are turned into
 * pixels for the current density before the image is encoded. If encoding fails, a blank bitmap of
 * the same size is shown instead, so the layout keeps its dimensions.
 */
@file:JvmName("BarcodeKt")

package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

@Composable
fun Barcode(
    modifier: Modifier,
    code: String,
    codeType: CodeType,
    size: PointCardItemAppearance.Size,
    hideText: Boolean
) {
    Column(
        modifier = modifier
            .background(
                color = Color.White,
                shape = RectangleShape
            )
            .padding(top = 12.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val density = LocalDensity.current
        // Each size maps to a width and height in dp, which are then converted to whole pixels;
        // for example, Medium at density 2.0 gives 244 × 72 dp, which becomes 488 × 144 px.
        val pixelSizes = when (size) {
            PointCardItemAppearance.Size.Small -> listOf(224.dp, 40.dp)
            PointCardItemAppearance.Size.Medium -> listOf(244.dp, 72.dp)
            PointCardItemAppearance.Size.Large -> listOf(304.dp, 92.dp)
        }.map { with(density) { it.toPx().toInt() } }
        val width = pixelSizes[0]
        val height = pixelSizes[1]

        // encodeBitmap gets the format from codeType and the pixel size, so the image is produced
        // at exactly the density-scaled dimensions.
        val bitmap = try {
            encodeBitmap(code, codeType.format, width, height)
        } catch (e: com.google.zxing.WriterException) {
            // エンコードに失敗した場合は空のビットマップを表示する
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        Image(bitmap = bitmap.asImageBitmap(), contentDescription = null)

        // When shown, the raw code string sits 8 dp below the image, centered, in dark gray and
        // with wide letter spacing.
        if (!hideText) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = code,
                color = Color.DarkGray,
                fontSize = 13.sp,
                letterSpacing = 0.2.em,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Sample preview with a thirteen-digit EAN13 code at Medium size and its text shown.
 */
@Preview
@Composable
private fun Preview() {
    Barcode(
        Modifier,
        "0123456789012",
        CodeType.EAN13,
        PointCardItemAppearance.Size.Medium,
        false
    )
}

@Composable
@JvmName("_access\$Preview") fun `_access$Preview_BarcodeKt`() = li.yapp.sdk.features.atom.presentation.view.composable.pointcard.Preview()
