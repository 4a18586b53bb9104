/*
 * Carousel variant of the bio adapter. It sizes each cell from the RecyclerView's measured width
 * and reports no items until that view has a non-zero size. Once attached, it waits for the first
 * layout that gives the RecyclerView a size, then rebinds everything. In loop mode it reports a
 * near-endless item count and maps each position back onto the real list by modulo.
 */
package li.yapp.sdk.features.freelayout.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.freelayout.data.YLBioCell

@SuppressLint("LogNotTimber")
internal class YLBioCarouselAdapter(
        context: Context,
        val isLoop: Boolean,
        var alignment: Int
): YLBioAdapter(context) {

    override fun getItemCount(): Int {
        val recyclerView = weakRecyclerView.get() ?: return 0

        // Reporting 0 before the view is measured avoids binding cells whose width would come out
        // as 0.
        return if (0 < recyclerView.width && 0 < recyclerView.height) {
            // In loop mode Int.MAX_VALUE positions let the user scroll almost without end; an
            // empty list still reports 0 so getItem is never reached.
            if (isLoop && 0 < super.getItemCount()) Int.MAX_VALUE else super.getItemCount()
        } else {
            0
        }
    }
    fun getRealItemCount() = super.getItemCount()

    /**
     * Wraps a virtual position onto the real list: with 3 items, position 7 maps to 7 % 3 = 1.
     */
    public override fun getItem(position: Int): YLBioCell = super.getItem(position % super.getItemCount())

    override fun onBindViewHolder(holder: YLBioViewHolder, position: Int) {
        val data = getItem(position)

        // Does not call the base bind, so cells get plain RecyclerView params sized in pixels
        // instead of Flexbox params.
        weakRecyclerView.get()?.let { recyclerView ->
            val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (0 < recyclerView.width && 0 < recyclerView.height) {
                        // The listener removes itself once a size is known, so it resizes this
                        // holder only once.
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        holder.itemView.layoutParams?.let {
                            // For example, a width of 1000 px and a widthFraction of 0.8 give a
                            // cell 800 px wide.
                            it.width = (recyclerView.width * data.widthFraction).toInt()
                            it.height = ViewGroup.LayoutParams.MATCH_PARENT

                            holder.itemView.layoutParams = it
                        } ?: run {
                            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                                    (recyclerView.width * data.widthFraction).toInt(),
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                    }
                }
            }

            // If the RecyclerView is already measured, the cell is sized right away instead of
            // waiting for the next layout pass.
            if (0 < recyclerView.width && 0 < recyclerView.height) {
                globalLayoutListener.onGlobalLayout()
            } else {
                recyclerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            }
        }

        holder.setData(data, alignment)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Because getItemCount returns 0 while unmeasured, this listener is what triggers the
        // first real population.
        if (0 == recyclerView.width || 0 == recyclerView.height) {
            val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (0 < recyclerView.width && 0 < recyclerView.height) {
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        this@YLBioCarouselAdapter.notifyDataSetChanged()
                    }
                }
            }
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    companion object
}
