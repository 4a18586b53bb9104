/*
 * Receives a bitmap loaded by Glide and passes it to the background callback held by the view
 * model. If that callback is null, the bitmap is dropped.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 背景画像ターゲット
 *
 * @param viewModel YLAuthViewModel
 */
class BackgroundImageTarget(
    private val viewModel: YLAuthViewModel
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        viewModel.backgroundCallback?.setBackground(resource)
    }

    /**
     * This target keeps no reference to the bitmap, so there is nothing to release when Glide
     * clears the load.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
