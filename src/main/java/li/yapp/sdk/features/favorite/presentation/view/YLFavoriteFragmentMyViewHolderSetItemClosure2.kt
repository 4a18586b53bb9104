package li.yapp.sdk.features.favorite.presentation.view

import android.view.ViewTreeObserver

/**
 * Cuts the detail text down to two lines with an ellipsis once it has been laid out.
 */
class YLFavoriteFragmentMyViewHolderSetItemClosure2(
    private val holder: YLFavoriteFragment.MyViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (holder.detailView.lineCount > 2) {
            // getLineEnd(1) is the end offset of the second line, so the cut text ends where two
            // lines end.
            val lastCharShown: Int = holder.detailView.layout.getLineEnd(1)
            val ellipsis = "..."
            val detail = holder.detailView.text.subSequence(0, lastCharShown - ellipsis.length).toString() + ellipsis
            holder.detailView.text = detail
            holder.detailView2.text = detail
        }

        // Removed after the first pass, so the text is cut only once per registration.
        holder.detailView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
