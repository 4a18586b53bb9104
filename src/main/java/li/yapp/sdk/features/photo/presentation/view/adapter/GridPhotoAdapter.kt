/*
 * Shows photo detail cells as a grid of plain ImageViews, each built in code with 5dp margins and
 * 1dp padding. It diffs updates through GridDiffCallback. Images are loaded with the injected Coil
 * ImageLoader, optionally square-cropped, and a click reports the cell together with its current
 * adapter position.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.request.ImageRequest
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.core.presentation.util.SquareCropTransformation
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell

internal class GridPhotoAdapter(
    private val imageLoader: ImageLoader,
    private val activity: Activity,
    private val onClick: (YLPhotoDetailCell, Int) -> Unit,
) : ListAdapter<YLPhotoDetailCell, GridPhotoAdapter.ViewHolder>(GridDiffCallback) {
    /**
     * Read only in onCreateViewHolder and copied into each holder, so changing it affects holders
     * created afterwards, not ones that already exist.
     */
    var useSquareImage = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ImageView(activity).apply {
            this.visibility = View.VISIBLE
            this.setMargin(RectDp(5.dp, 5.dp, 5.dp, 5.dp))
            this.setPadding(RectDp(1.dp, 1.dp, 1.dp, 1.dp))
            // adjustViewBounds lets the view resize to keep the loaded image's aspect ratio, which
            // FIT_CENTER then scales within.
            this.adjustViewBounds = true
            this.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        return ViewHolder(
            onClick = onClick,
            useSquareImage = useSquareImage,
            imageLoader = imageLoader,
            view = view
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The click handler reads the holder's current adapter position, so it stays correct after
        // a list change without rebinding.
        holder.bind(getItem(position), position)
    }

    class ViewHolder(
        val onClick: (YLPhotoDetailCell, Int) -> Unit,
        val useSquareImage: Boolean,
        val imageLoader: ImageLoader,
        val view: ImageView,
    ) : RecyclerView.ViewHolder(view) {
        fun bind(photoDetailInfoCellDetail: YLPhotoDetailCell, position: Int) {
            view.setOnClickListener {
                // adapterPosition is NO_POSITION when the item was removed or the adapter has a
                // pending update, and such clicks are dropped.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onClick(photoDetailInfoCellDetail, currentPosition)
                }
            }

            val imageRequest = ImageRequest
                .Builder(view.context)
                .data(photoDetailInfoCellDetail.content.src)
                .target(view)
                .apply {
                    // The crop is added only when the flag was set at holder creation; otherwise
                    // the full image is shown under FIT_CENTER.
                    if(useSquareImage) transformations(SquareCropTransformation())
                }
                .build()
            // enqueue returns at once; the loader fetches the image in the background and sets it
            // on the view target.
            imageLoader.enqueue(imageRequest)
        }
    }
}
