/*
 * Glide listener that sizes the photo view from the loaded bitmap before showing it. The image is
 * scaled to the display width, unless that makes it taller than the shop_map_photo_height
 * dimension; in that case it is scaled to that height instead. Both callbacks return false, so
 * Glide goes on with its own target handling.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.PagerPhotoBinding

/**
 * 大きい画像を画面に合わせた大きさへ変更するためのクラス。
 */
class YLPhotoFragmentOnCreateViewClosure1x1x1x1(
    private val context: Context,
    private val binding: PagerPhotoBinding
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (resource != null) {
            val width = YLWindowUtil.getApplicationDisplayWidth(context)
            val ratio = width.toFloat() / resource.width
            val height = (ratio * resource.height).toInt()
            val maxHeight = context.resources.getDimension(R.dimen.shop_map_photo_height).toInt()
            // For example, a 1000×2000 bitmap on a 1080-pixel-wide display gives ratio 1.08 and
            // height 2160. If the maximum is 600, the else branch uses ratio2 0.3 and sizes the
            // view 300×600.
            if (height <= maxHeight) {
                val layoutParams = binding.photo.layoutParams.apply {
                    this.width = width
                    this.height = height
                }
                binding.photo.layoutParams = layoutParams
            } else {
                val ratio2 = maxHeight.toFloat() / resource.height
                val width2 = (ratio2 * resource.width).toInt()
                val layoutParams = binding.photo.layoutParams.apply {
                    this.width = width2
                    this.height = maxHeight
                }
                binding.photo.layoutParams = layoutParams
            }
            binding.photo.setImageBitmap(resource)
        }
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
