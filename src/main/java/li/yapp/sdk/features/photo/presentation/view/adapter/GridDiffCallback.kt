/*
 * Feeds DiffUtil for grid photo cells: items match when they are equal, and contents match only
 * when both are the same instance.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell

internal object GridDiffCallback : DiffUtil.ItemCallback<YLPhotoDetailCell>() {
    override fun areItemsTheSame(oldItem: YLPhotoDetailCell, newItem: YLPhotoDetailCell): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: YLPhotoDetailCell,
        newItem: YLPhotoDetailCell,
    ): Boolean {
        // Identity rather than equality means an equal but new cell is rebound, so its image
        // request runs again.
        return oldItem === newItem
    }
}
