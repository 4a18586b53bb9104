package li.yapp.sdk.features.favorite.presentation.view

import android.view.ViewTreeObserver

/**
 * A custom OnGlobalLayoutListener that cuts the title down to two lines
 * with an ellipsis once it has been laid out.
 */
class YLFavoriteFragmentMyViewHolderSetItemClosure(
    private val holder: YLFavoriteFragment.MyViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Handle title ellipsis
        if (holder.titleView.lineCount > 2) {
            val lastCharShown: Int = holder.titleView.layout.getLineEnd(1)
            val ellipsis = "..."
            // Keeps text up to the end of the second line, minus three characters, so the added
            // "..." still fits in two lines.
            val title = holder.titleView.text.subSequence(0, lastCharShown - ellipsis.length).toString() + ellipsis

            // Set appropriate title text
            holder.titleView.text = title
            // The second title view gets the same cut text so both views show identical titles.
            holder.titleView2.text = title
        }

        // Remove the listener to prevent multiple invocations
        holder.titleView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
