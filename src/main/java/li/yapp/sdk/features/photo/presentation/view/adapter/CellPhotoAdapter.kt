/*
 * Shows photo cells as list rows, each with a title and an image fitted into an icon view, and
 * applies updates through CellDiffCallback. Each holder inflates a row binding and gets the
 * activity's custom list-cell and text styling once, when it is created. Each bind then sets the
 * cell's title, loads its image through YLGlideSupport, and sets a click listener that passes that
 * cell to the caller's onClick.
 */
package li.yapp.sdk.features.photo.presentation.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.databinding.CellPhotoListBinding
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.support.YLGlideSupport

internal class CellPhotoAdapter(
    private val activity: Activity,
    private val onClick: (YLPhotoCell) -> Unit,
) : ListAdapter<YLPhotoCell, CellPhotoAdapter.ViewHolder>(CellDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed so layout params resolve, but attachToParent is false because
        // RecyclerView attaches the row itself.
        val binding = CellPhotoListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding, activity = activity, onClick = onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        val binding: CellPhotoListBinding,
        val activity: Activity,
        val onClick: (YLPhotoCell) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Styling sits in init, so it runs once per holder rather than again on every rebind
            // of a recycled row.
            YLCustomView.customListViewCell(activity, binding.root)
            YLCustomView.customListViewCellText(activity, binding.text)
        }

        fun bind(photoCell: YLPhotoCell) {
            // The listener is replaced on every bind, so a recycled row reports the cell it
            // currently shows, not an earlier one.
            binding.root.setOnClickListener {
                onClick(photoCell)
            }
            binding.text.text = photoCell.title
            YLGlideSupport
                .with(activity)
                .fitCenter(photoCell.content.src, binding.icon)
        }
    }
}
