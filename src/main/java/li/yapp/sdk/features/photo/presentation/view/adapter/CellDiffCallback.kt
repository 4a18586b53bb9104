/*
 * Feeds DiffUtil for photo cells: items match by equality, and contents match only when both are
 * the same instance.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell

internal object CellDiffCallback : DiffUtil.ItemCallback<YLPhotoCell>() {
    override fun areItemsTheSame(oldItem: YLPhotoCell, newItem: YLPhotoCell): Boolean {
        return oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: YLPhotoCell, newItem: YLPhotoCell): Boolean {
        // A cell that is equal but newly created is still reported as changed, so its row is
        // rebound.
        return oldItem === newItem
    }
}
