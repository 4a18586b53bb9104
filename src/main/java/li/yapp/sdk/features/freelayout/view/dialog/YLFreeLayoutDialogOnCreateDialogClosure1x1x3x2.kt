/*
 * Centers the dialog's list vertically, only on the first pre-draw after layout, by giving the
 * RecyclerView's parent equal top and bottom padding.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import li.yapp.sdk.databinding.DialogFreelayoutBinding

/**
 * 高さが確定してから、RecyclerViewの中身が縦方向の中央に来るように
 * 親Viewの上下paddingを設定するPreDrawListener
 */
class YLFreeLayoutDialogOnCreateDialogClosure1x1x3x2(
    private val recyclerView: RecyclerView,
    private val binding: DialogFreelayoutBinding
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removing itself first makes this run once, not again on later frames.
        recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
        // Null when the list has no children, which counts as zero content height.
        val lastChild = binding.recyclerView.childCount.takeIf { it > 0 }?.let {
            binding.recyclerView.getChildAt(it - 1)
        }
        (recyclerView.parent as? ViewGroup)?.also {
            // Throws ClassCastException unless the RecyclerView's layout params are
            // FrameLayout.LayoutParams.
            val layoutParams = recyclerView.layoutParams as FrameLayout.LayoutParams
            val sumTopAndBottomMargin =
                layoutParams.topMargin + layoutParams.bottomMargin
            // E.g. parent 1000px, margins 20 + 20 and last child bottom 600 give (1000 - 40 - 600)
            // / 2 = 180; content taller than the space is clamped to 0.
            val vertical = ((it.height
                    - sumTopAndBottomMargin
                    - (lastChild?.bottom ?: 0)) / 2).coerceAtLeast(0)
            it.setPadding(0, vertical, 0, vertical)
        }
        // Returning true lets the current draw go ahead.
        return true
    }
}
