/*
 * Glide target that shows a loaded header bitmap in the fragment's header image view, first
 * raising the bitmap's density to at least 480.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class HeaderImageTarget(
    private val fragment: YLValviLiaListFragment,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?,
    ) {
        resource.let {
            // Keep the header bitmap density at no less than 480 dpi
            val willBeDensity = 480

            // Density is only raised: a 160 bitmap becomes 480 and so draws a third as large,
            // while a 640 bitmap keeps 640.
            if (willBeDensity > it.density)
                it.density = willBeDensity

            fragment.binding.headerImage.setImageBitmap(it)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
