/*
 * Observes the member's code and renders it with ZXing. The bit matrix is drawn as black and white
 * pixels into a bitmap at the view's size, or as a square for QR. Every failure path clears the
 * image and hides the view.
 */
package pointcard

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * Draws the member's barcode or QR code to the size of its (laid-out) view; a code of unknown type,
 * an empty code or one that cannot be encoded in its format hides the view.
 */
class BarcodeImageCallback(private val view: ImageView) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Values that are not a barcode are treated like a missing one.
        val barcode = value as? PointCardLayout.Barcode
        val format = barcode?.type?.format
        // A view that has not been laid out has no size to draw at.
        if (barcode == null || format == null || barcode.pinCode.isEmpty() || view.width <= 0 || view.height <= 0) {
            view.setImageDrawable(null)
            view.visibility = View.GONE
            return
        }
        val (width, height) = if (barcode.type == CodeType.QR) {
            // QR is square, so the shorter side is used. Example: a 300×120 view gives 120×120;
            // other formats use 300×120.
            minOf(view.width, view.height).let { it to it }
        } else {
            view.width to view.height
        }
        try {
            // A margin of 0 lets the code fill the whole area.
            val matrix = MultiFormatWriter().encode(barcode.pinCode, format, width, height, mapOf(EncodeHintType.MARGIN to 0))
            // Row-major: index i is column i % width and row i / width. Example: width 3, i = 7 is
            // column 1, row 2.
            val pixels = IntArray(matrix.width * matrix.height) { i ->
                if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
            }
            view.setImageBitmap(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
            view.visibility = View.VISIBLE
        } catch (e: WriterException) {
            view.setImageDrawable(null)
            view.visibility = View.GONE
        } catch (e: IllegalArgumentException) {
            view.setImageDrawable(null)
            view.visibility = View.GONE
        }
    }
}
