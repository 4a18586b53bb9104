/*
 * Binds free layout cells into a view inflated from the layout id passed as the view type, then
 * does what data binding alone doesn't. That covers the normal cell's background image, an
 * ExoPlayer video for cells that carry one, and, for a carousel, a nested list with its own
 * adapter, snapping, a looping start position and timed auto scroll. setData is the entry point.
 * onRecycled undoes the video, auto scroll, scroll listener and snap helper; carouselCell and
 * snapHelper carry that state between the two calls. The owning list is held weakly and supplied
 * through setRecyclerView.
 */
package li.yapp.sdk.features.freelayout.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.rx.bindings.BioActionConsumer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import li.yapp.sdk.BR
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellBioCarouselBinding
import li.yapp.sdk.databinding.CellBioDividedBinding
import li.yapp.sdk.databinding.CellBioNormalBinding
import li.yapp.sdk.databinding.CellBioPrDividedBinding
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.support.YLExoPlayer

/**
 * Holds one free layout cell: the data binding of the cell's layout (its view type is the layout
 * id), the cell's video, and for a carousel its own list of cells with paging, looping and auto
 * scroll. With onlyMeasure set, the cell is bound only far enough to be measured (no video, no
 * carousel scrolling).
 */
class YLBioViewHolder(context: Context, viewType: Int) : RecyclerView.ViewHolder(
    inflate(context, viewType).root
) {
    /**
     * The layout was inflated through DataBindingUtil, so the root always has a binding and the !!
     * holds.
     */
    private val binding: ViewDataBinding = DataBindingUtil.getBinding(itemView)!!

    /** Set while the holder only serves to measure a cell's height. */
    var onlyMeasure: Boolean = false

    /**
     * Held weakly so a holder doesn't keep the list alive.
     */
    private var recyclerViewRef = WeakReference<RecyclerView>(null)

    /** The list showing this cell; null while detached. */
    val recyclerView: RecyclerView?
        get() = recyclerViewRef.get()

    private var carouselCell: YLBioCarouselCell? = null
    private var snapHelper: PagerSnapHelper? = null

    fun setRecyclerView(recyclerView: RecyclerView?) {
        recyclerViewRef = WeakReference(recyclerView)
    }

    /**
     * Binds the cell. gravity places the cell's content vertically in its row; wrapContent makes
     * the row as high as the content (otherwise it fills the height the list gives it).
     */
    fun setData(data: YLBioCell, gravity: Int, wrapContent: Boolean = false) {
        // Reset because holders are reused, so a height set for an earlier cell doesn't carry
        // over.
        itemView.minimumHeight = 0
        val root = binding.root
        if (root is ViewGroup) {
            // Each direct child keeps its horizontal gravity and takes the given vertical one. A
            // child with no gravity (-1) counts as 0, so no stray bits pass the mask. For example,
            // END with CENTER_VERTICAL passed in gives END or CENTER_VERTICAL.
            for (i in 0 until root.childCount) {
                (root.getChildAt(i).layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                    params.gravity = (params.gravity.coerceAtLeast(0) and android.view.Gravity.HORIZONTAL_GRAVITY_MASK) or gravity
                }
            }
        }
        if (!wrapContent) {
            root.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.setVariable(BR.cell, data)
        // executePendingBindings applies the cell now instead of on the next frame, so a
        // measurement taken right after setData sees it.
        binding.executePendingBindings()

        if (binding is CellBioNormalBinding && data is YLBioNormalCell) {
            setupImage(binding.backgroundImageOnce, data.imageUrl)
        }
        if (!onlyMeasure) {
            setupVideo(data)
        }
        if (binding is CellBioCarouselBinding && data is YLBioCarouselCell) {
            setupCarouselView(binding, data)
        }
    }

    private fun setupImage(imageView: ImageView, url: String) {
        if (url.isEmpty()) {
            imageView.setImageDrawable(null)
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            imageView.loadImage(url)
        }
    }

    private fun setupVideo(data: YLBioCell) {
        val stub = when (binding) {
            is CellBioNormalBinding -> binding.video
            is CellBioDividedBinding -> binding.video
            is CellBioPrDividedBinding -> binding.video
            else -> null
        } ?: return
        // A cell without a video releases any player left by the earlier cell and hides its view.
        if (data.videoUrl.isEmpty()) {
            (stub.root as? PlayerView)?.let { releasePlayer(it) }
            return
        }
        // The stub is inflated at most once; after that, its root is reused.
        if (!stub.isInflated) {
            stub.viewStub?.inflate()
        }
        val playerView = stub.root as? PlayerView ?: return
        playerView.visibility = View.VISIBLE
        YLExoPlayer.loadVideo(playerView, data.videoUrl, data.videoType, data.isVideoLoop, {}, {})
    }

    private fun releasePlayer(playerView: PlayerView) {
        playerView.player?.release()
        playerView.player = null
        playerView.visibility = View.GONE
    }

    private fun setupCarouselView(binding: CellBioCarouselBinding, cell: YLBioCarouselCell) {
        // Only when a different cell replaces the old one is the old cell's auto scroll disposed
        // and its listener taken off the carousel.
        carouselCell?.takeIf { it !== cell }?.let { old ->
            old.dispose()
            binding.carousel.removeOnScrollListener(old.scrollListener)
        }
        carouselCell = cell
        val carousel = binding.carousel
        val context = carousel.context
        val adapter = YLBioCarouselAdapter(context, cell.isLoop, cell.verticalAlignment)
        cell.adapter = adapter
        carousel.layoutManager = YLBioViewHolderSetupCarouselViewClosure1x1(cell, context)
        // All carousels share one view pool, so their inner cell views can be reused across rows.
        carousel.setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(context))
        carousel.adapter = adapter
        adapter.submitList(cell.cells)
        // A measuring holder stops once the content is set, since that is all its height needs.
        if (onlyMeasure) return

        // The old snap helper is detached before any new one is attached, so the carousel never
        // has two.
        snapHelper?.attachToRecyclerView(null)
        snapHelper = if (cell.isPaging) PagerSnapHelper().also { it.attachToRecyclerView(carousel) } else null

        // A looping carousel starts in the middle of its endless range, on a multiple of the
        // item count, so it can be scrolled both ways.
        val count = cell.cells.size
        // For example, with 5 cells, Int.MAX_VALUE / 2 is 1073741823; subtracting 1073741823 % 5 =
        // 3 gives 1073741820, a multiple of 5. A non-zero saved position is kept as it is.
        val start = if (cell.isLoop && count > 0 && cell.scrollPosition == 0) {
            (Int.MAX_VALUE / 2).let { it - it % count }
        } else {
            cell.scrollPosition
        }
        (carousel.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(start, cell.scrollOffset)
        // Removing before adding keeps a rebound cell from holding its listener twice.
        carousel.removeOnScrollListener(cell.scrollListener)
        carousel.addOnScrollListener(cell.scrollListener)

        // The height is that of the tallest cell, measured once the list has its width.
        recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(
            YLBioViewHolderSetupCarouselViewListenerClosure(this, binding, cell)
        )

        // The cell's earlier auto scroll is disposed before a new one is set up.
        cell.dispose()
        if (cell.isAutoScroll && count > 1) {
            // The interval is in seconds and is at least 1, so 0 or a negative value becomes 1
            // second.
            val interval = cell.autoScrollTimeInterval.coerceAtLeast(1).toLong()
            cell.autoScrollDisposable = Observable.interval(interval, interval, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BioActionConsumer(2) {
                    val manager = carousel.layoutManager as? LinearLayoutManager
                    if (manager != null && cell.isAutoScroll) {
                        // For example, with 4 cells and no loop, next is 4 from the last cell,
                        // which is not below 4, so the carousel goes back to 0; a looping carousel
                        // always moves on by one.
                        val next = manager.findFirstVisibleItemPosition() + 1
                        if (cell.isLoop || next < count) {
                            carousel.smoothScrollToPosition(next)
                        } else {
                            carousel.smoothScrollToPosition(0)
                        }
                    }
                    Unit
                })
        }
    }

    /** Frees what the cell holds: its video, its auto scroll and its images. */
    fun onRecycled() {
        val root = binding.root
        // The player is found by id, so a video inflated from any of the cell layouts is released.
        root.findViewById<PlayerView>(R.id.player_view)?.let { releasePlayer(it) }
        carouselCell?.let { cell ->
            cell.dispose()
            (binding as? CellBioCarouselBinding)?.carousel?.removeOnScrollListener(cell.scrollListener)
        }
        carouselCell = null
        snapHelper?.attachToRecyclerView(null)
        snapHelper = null
        if (!onlyMeasure) {
            YLImageUtil.cleanupImage(root)
        }
    }

    companion object {
        private fun inflate(context: Context, layoutId: Int): ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
    }
}
