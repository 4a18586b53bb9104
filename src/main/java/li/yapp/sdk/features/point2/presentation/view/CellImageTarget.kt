/*
 * Glide target that fits a loaded bitmap to the cell's content container. If the container already
 * has a settled size, the bitmap is scaled to its width and cropped from the top to its height.
 * Otherwise the bitmap goes to BitmapLayoutChangeListener, which does the same work after layout.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.view.ViewCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import li.yapp.sdk.databinding.CellPointCardBinding

class CellImageTarget(
    private val binding: CellPointCardBinding
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val container = binding.contentContainer
        // A pending layout request means the current width and height may not be final, so
        // isLaidOut alone is not enough.
        if(ViewCompat.isLaidOut(container) && !container.isLayoutRequested) {
            val tempBitmap = Bitmap.createScaledBitmap(
                resource,
                container.width,
                (container.width * resource.height / resource.width),
                false
            )

            val finalBitmap = Bitmap.createBitmap(
                tempBitmap,
                0, 0,
                container.width,
                Math.min(container.height, tempBitmap.height)
            )

            binding.image.setImageBitmap(finalBitmap)
        } else {
            container.addOnLayoutChangeListener(BitmapLayoutChangeListener(resource, binding))
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Drops the image when Glide clears the request, so the view stops drawing the released
        // bitmap.
        binding.image.setImageDrawable(null)
    }

}
