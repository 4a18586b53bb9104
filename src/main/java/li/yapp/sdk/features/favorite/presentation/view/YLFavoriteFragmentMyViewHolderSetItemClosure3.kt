/*
 * Handles a finished thumbnail load for one favorite item. It records the bitmap's size in the
 * fragment's cache under the image URL, then sets the image corners, the margins and which text
 * block shows, based on the fragment's layout type. Both callbacks return false, so Glide carries
 * on with its normal handling of the request.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLWindowUtil

/**
 * Caches the loaded thumbnail size and adjusts corners, margins and the
 * text area of the holder to the loaded bitmap.
 */
class YLFavoriteFragmentMyViewHolderSetItemClosure3(
    private val fragment: YLFavoriteFragment,
    private val item: YLFavoriteFragment.MyItem,
    private val holder: YLFavoriteFragment.MyViewHolder
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The size is stored before the layout branch, so it is cached for every layout type.
        fragment.imageSizeCache.put(
            item.entry.contentImageUrl,
            YLImageUtil.Size(resource.width, resource.height)
        )
        // Divides the holder's pixel radius by screen density to get the value passed to
        // setCornerRadiiDP.
        val cornerRadius = holder.cornerRadius / BaseApplication.getDensity(fragment.requireActivity())
        // Only ordinals 0 and 1 are handled; any other layout type leaves the holder as it was.
        when (fragment.layoutType.ordinal) {
            0 -> {
                holder.imageView.setCornerRadiiDP(cornerRadius, cornerRadius, 0.0f, 0.0f)
                holder.setMargins(
                    holder.imageView, holder.borderWidth, holder.borderWidth, holder.borderWidth, 0
                )
            }
            1 -> {
                val width = holder.cardView.layoutParams.width.toFloat()
                // Scales the bitmap to the card width and keeps its aspect ratio; e.g. a card
                // width of 300 and a 600x900 bitmap give 300 / 600 * 900 = 450.
                val newHeight = width / resource.width * resource.height.toFloat()
                val activity = fragment.requireActivity()

                // The image counts as long when its scaled height reaches two thirds of the
                // contents area, after the toolbar height and the corner margin are taken off;
                // e.g. 1200 - 100 - 20 = 1080, so the threshold is 720.
                val isLongImage = if (
                    newHeight < (
                        YLWindowUtil.getContentsAreaHeight(activity)
                            - activity.resources.getDimension(R.dimen.favorite_toolbar_height).toInt()
                            - holder.cornerMargin / 2 * 2
                        ) * 0.6666667f
                ) {
                    false
                } else {
                    true
                }

                // Short image: the text block below is shown and only the top corners are rounded,
                // with no bottom margin.
                if (!isLongImage) {
                    holder.textComponent.visibility = View.VISIBLE
                    holder.textComponent2.visibility = View.GONE
                    holder.imageView.setCornerRadiiDP(cornerRadius, cornerRadius, 0.0f, 0.0f)
                    holder.setMargins(
                        holder.imageView, holder.borderWidth, holder.borderWidth, holder.borderWidth, 0
                    )
                } else {
                    // Long image: the other text block shows, capped at a third of the image
                    // height, and all four corners and margins are set.
                    holder.textComponent.visibility = View.GONE
                    holder.textComponent2.visibility = View.VISIBLE
                    holder.textComponent2.maxHeight = (newHeight / 3.0).toInt()
                    holder.imageView.setCornerRadiiDP(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                    holder.setMargins(
                        holder.imageView, holder.borderWidth, holder.borderWidth, holder.borderWidth, holder.borderWidth
                    )
                }
            }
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
