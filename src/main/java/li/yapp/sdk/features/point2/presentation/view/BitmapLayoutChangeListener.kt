/*
 * Waits for the cell container's layout, then fits a bitmap into the cell image. The bitmap is
 * scaled to the container's width and cropped to its height.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.graphics.Bitmap
import android.view.View
import li.yapp.sdk.databinding.CellPointCardBinding

class BitmapLayoutChangeListener(
    private val bitmap: Bitmap,
    private val binding: CellPointCardBinding
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        // The height keeps the aspect ratio using integer math. For example, a 200x100 bitmap in a
        // 400-wide view becomes 400x200.
        val tempBitmap = Bitmap.createScaledBitmap(
            bitmap,
            v.width,
            (v.width * bitmap.height / bitmap.width),
            false
        )

        // Crops from the top and is never taller than the scaled image. A 150-high view keeps rows
        // 0-149, while a 300-high view keeps all 200 rows.
        val finalBitmap = Bitmap.createBitmap(
            tempBitmap,
            0, 0,
            v.width,
            Math.min(v.height, tempBitmap.height)
        )

        binding.image.setImageBitmap(finalBitmap)
    }
}
