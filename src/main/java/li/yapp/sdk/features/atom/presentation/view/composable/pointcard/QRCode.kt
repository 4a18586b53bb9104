/*
 * Renders a member code as a QR image. QRCode picks the side length in dp for the chosen size and
 * converts it to pixels with the current density. It then has encodeBitmap encode the code once
 * for each content and pixel size. encodeBitmap turns the ZXing bit matrix into an Android bitmap
 * pixel by pixel.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import android.graphics.Bitmap
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardItemAppearance

/**
 * The member code as a QR code on a white square, in one of three sizes.
 */
@Composable
fun QRCode(
    content: String,
    size: PointCardItemAppearance.Size,
) {
    val sideDp = when (size) {
        PointCardItemAppearance.Size.Small -> 88.dp
        PointCardItemAppearance.Size.Medium -> 112.dp
        PointCardItemAppearance.Size.Large -> 136.dp
    }
    // The bitmap is encoded at screen resolution. At density 2.0, Medium's 112dp becomes 224px,
    // which matches the Image's own size of 112dp.
    val sidePx = with(LocalDensity.current) { sideDp.toPx().toInt() }
    // An encoding failure shows a blank square of the same size.
    val bitmap = remember(content, sidePx) {
        try {
            encodeBitmap(content, BarcodeFormat.QR_CODE, sidePx, sidePx)
        } catch (e: WriterException) {
            Bitmap.createBitmap(sidePx, sidePx, Bitmap.Config.ARGB_8888)
        }
    }
    // The white box adds 8dp on each side, so the whole square is 16dp wider than sideDp. This
    // padding gives the white border that the encoder's zero margin leaves out.
    Box(modifier = Modifier.background(Color.White).padding(8.dp)) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier.size(sideDp),
        )
    }
}

/**
 * Draws a code of the given format into a black-on-white bitmap of the given size. A code type
 * without a format cannot be drawn and fails like any other encoding error.
 */
@Throws(WriterException::class)
internal fun encodeBitmap(content: String, format: BarcodeFormat?, width: Int, height: Int): Bitmap {
    if (format == null || content.isEmpty()) throw WriterException("nothing to encode")
    // Margin 0 stops the encoder from adding its own border. An IllegalArgumentException from the
    // encoder is rethrown as WriterException, so callers catch a single type.
    val matrix = try {
        MultiFormatWriter().encode(content, format, width, height, mapOf(EncodeHintType.MARGIN to 0))
    } catch (e: IllegalArgumentException) {
        throw WriterException(e.message)
    }
    // The bitmap uses the matrix's own size and a row-major array. Pixel (x, y) sits at y * width
    // + x, so (3, 2) in a 100-wide matrix is index 203.
    val pixels = IntArray(matrix.width * matrix.height)
    for (y in 0 until matrix.height) {
        val offset = y * matrix.width
        for (x in 0 until matrix.width) {
            pixels[offset + x] = if (matrix.get(x, y)) AndroidColor.BLACK else AndroidColor.WHITE
        }
    }
    return Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
        setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height)
    }
}
