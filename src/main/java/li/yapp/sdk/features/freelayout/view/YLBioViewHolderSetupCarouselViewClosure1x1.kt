/*
 * Horizontal layout manager for a carousel that releases its item views one second after the list
 * leaves the window and rebinds them when it returns. The delayed callback and the next attach
 * share pendingDataRefresh through a main-thread Handler.
 */
package li.yapp.sdk.features.freelayout.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell

internal class YLBioViewHolderSetupCarouselViewClosure1x1(
    private val cell: YLBioCarouselCell,
    context: Context,
) :  LinearLayoutManager(context, HORIZONTAL, false) {
    var pendingDataRefresh = false
    private val handler = Handler(Looper.getMainLooper())

    @SuppressLint("NotifyDataSetChanged")
    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        // Cancels a release still waiting, so a list reattached within one second keeps its views
        // and is not refreshed.
        handler.removeCallbacksAndMessages(null)
        if (pendingDataRefresh) {
            cell.adapter?.notifyDataSetChanged()
            pendingDataRefresh = false
        }
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        // 一定時間後にViewを回収し、次回表示時に再描画する
        handler.postDelayed({
            removeAndRecycleAllViews(recycler)
            // Records that the views are gone, so the next attach calls notifyDataSetChanged on
            // the cell's adapter to rebuild them.
            pendingDataRefresh = true
        }, 1000L)
    }
}
