package li.yapp.sdk.features.coupon.presentation.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// Resumes the postponed enter transition of the hosting activity once the image request settles.
class YLCouponDetailFragmentDownloadImageClosure(private val fragment: YLCouponDetailFragment): RequestListener<Drawable> {
    /**
     * A failed load still resumes the transition, so the screen never stays stuck waiting on the
     * image.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        fragment.activity?.supportStartPostponedEnterTransition()
        // Returning false lets Glide go on to its normal error handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The first resource to arrive (the thumbnail or the full image) resumes the transition; a
        // later one finds it resumed already.
        if (isFirstResource) {
            fragment.activity?.supportStartPostponedEnterTransition()
        }
        // False lets Glide set the drawable on the target as usual.
        return false
    }
}
