/*
 * RecyclerView list adapter for bio cells, laid out in a Flexbox. The cell's widthFraction sets
 * how much of a row each cell takes. It creates holders per item view type and passes each holder
 * the attached RecyclerView. It also tells Glide's ListPreloader which image URL to fetch ahead
 * for a position and at what size. Items are diffed by title and then by equality.
 */
package li.yapp.sdk.features.freelayout.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayoutManager
import java.lang.ref.WeakReference
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.support.YLGlideSupport

@SuppressLint("LogNotTimber")
open class YLBioAdapter(val context: Context) :
    ListAdapter<YLBioCell, YLBioViewHolder>(YLBioAdapter.DiffCallback),
    ListPreloader.PreloadModelProvider<String>,
    ListPreloader.PreloadSizeProvider<String>
{
    /**
     * Holds no RecyclerView until onAttachedToRecyclerView runs, and is weak so the adapter never
     * keeps a detached view alive.
     */
    var weakRecyclerView = WeakReference<RecyclerView>(null)

    override fun getItemViewType(position: Int) = getItem(position).itemViewType

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLBioViewHolder {
        return YLBioViewHolder(context, viewType)
    }

    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
        val data = getItem(position)

        // Re-set on every bind because onViewRecycled clears it.
        holder.setRecyclerView(weakRecyclerView.get())

        // Layout params are replaced on each bind; a widthFraction of 0.5, for example, gives a
        // flex basis of half the row, so two cells share a line.
        holder.itemView.layoutParams = FlexboxLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            flexBasisPercent = data.widthFraction
            alignSelf = AlignSelf.STRETCH
        }

        holder.setData(data, Gravity.TOP, true)
    }

    final override fun onViewRecycled(holder: YLBioViewHolder) {
        super.onViewRecycled(holder)

        holder.onRecycled()
        // Drops the holder's link to the RecyclerView so an idle holder in the pool does not keep
        // it alive.
        holder.setRecyclerView(null)
    }

    //region PreloadModelProvider
    final override fun getPreloadRequestBuilder(imageUrl: String) =
        YLGlideSupport.with(context).getRequest(imageUrl, null, false, false, Int.MIN_VALUE)
    //endregion

    //region PreloadSizeProvider
    final override fun getPreloadSize(imageUrl: String, adapterPosition: Int, perItemPosition: Int)
        = YLImageUtil.parseImageUrlToSize(context, imageUrl)?.let { intArrayOf(it.width, it.height) }
    //endregion

    //region ListPreloader.PreloadModelProvider<String>
    override fun getPreloadItems(position: Int) = getItem(position).run {
        // A normal cell falls back to its background image when imageUrl is empty; for example,
        // with imageUrl "" and a non-empty backgroundImageUrl, the background URL is preloaded.
        when (this) {
            is YLBioNormalCell -> (imageUrl.takeIf{it.isNotEmpty()} ?: backgroundImageUrl)
            else -> imageUrl
        }.takeIf{it.isNotEmpty()}.let{
            // If the chosen URL is empty, nothing is preloaded for this position.
            if (it != null) listOf(it) else emptyList()
        }
    }
    //endregion

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        weakRecyclerView = WeakReference(recyclerView)
    }

    object DiffCallback : DiffUtil.ItemCallback<YLBioCell>() {
        /**
         * Cells with equal titles count as the same item, so a changed cell with the same title is
         * rebound in place instead of removed and inserted.
         */
        override fun areItemsTheSame(oldItem: YLBioCell, newItem: YLBioCell) = oldItem.title == newItem.title

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: YLBioCell, newItem: YLBioCell) = oldItem == newItem
    }

    companion object
}
