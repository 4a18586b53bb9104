/*
 * Runs once after layout to find the height a carousel row needs. It first returns holders kept
 * from the previous pass to the shared view pool. It then binds each cell into a reused or pooled
 * holder and measures it at its share of the list width. The tallest height becomes the minimum
 * height of the hidden carousel. Cells whose image size cannot be read from the URL are instead
 * added to that hidden view, so its own layout sizes them, and their holders are stored in a view
 * tag for the next pass.
 */
package li.yapp.sdk.features.freelayout.view

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellBioCarouselBinding
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell

internal class YLBioViewHolderSetupCarouselViewListenerClosure(
    private val holder : YLBioViewHolder,
    private val binding: CellBioCarouselBinding,
    private val cell : YLBioCarouselCell
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregisters itself first, so the measurement runs only once for each registration.
        holder.recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        val invisibleCarousel = binding.invisibleCarousel

        // 3.仮の画像高さを計測する
        YLImageUtil.cleanupImage(invisibleCarousel)
        invisibleCarousel.removeAllViews()
        // Reset before measuring so a height from the previous pass does not persist, including
        // when the work below stops early.
        invisibleCarousel.minimumHeight = 0

        // 3.1 以前使っていたViewHolderを返却
        val recycledViewPool = RecycledViewSingleton.getSharedRecyclerViewPool(invisibleCarousel.context)
        (invisibleCarousel.getTag(R.id.carouselCellsViewHolders) as? List<YLBioViewHolder>)?.forEach { holder ->
            holder.onRecycled()
            // Measure-only mode is turned off before pooling, so a holder taken from the pool
            // later behaves normally.
            holder.onlyMeasure = false
            recycledViewPool.putRecycledView(holder)
        }
        invisibleCarousel.setTag(R.id.carouselCellsViewHolders, null)

        // 3.2. YLBioAdaptreとViewHolderを準備する
        // 画像はURLをサイズに変換する
        if (cell.cells.isEmpty().not()) {
            // Without a list width no cell can be sized, so the pass stops and leaves the hidden
            // carousel empty.
            val recyclerWidth = holder.recyclerView?.width ?: return
            val adapter = YLBioAdapter(context = invisibleCarousel.context)

            val cellViewHolders = mutableListOf<YLBioViewHolder>()
            var currentViewHolder: YLBioViewHolder? = null

            cell.cells.map { bioCell ->
                if (bioCell is YLBioNormalCell) {
                    // For normal cells the background image is dropped. Its URL is used as the
                    // measured image only when imageUrl is empty and
                    // backgroundImageHeightFitContent is false; otherwise the image is empty.
                    bioCell.copy(
                        backgroundImageUrl = "",
                        imageUrl = bioCell.imageUrl
                            .takeIf { it.isNotEmpty() }
                            ?: bioCell.backgroundImageUrl
                                .takeIf { bioCell.backgroundImageHeightFitContent.not() }
                            ?: ""
                    )
                } else bioCell
            }.fold(0) { maxHeight, bioCell ->
                val viewType = bioCell.itemViewType

                // 3.3. 可能な限りViewHolderを再利用する
                currentViewHolder = if (currentViewHolder?.itemViewType == viewType) {
                    currentViewHolder
                } else {
                    // A different view type needs another holder: the current one goes back to the
                    // pool, and the pool or the adapter supplies one of the new type.
                    currentViewHolder?.let { viewHolder ->
                        viewHolder.onlyMeasure = false
                        recycledViewPool.putRecycledView(viewHolder)
                    }
                    (recycledViewPool.getRecycledView(viewType) as? YLBioViewHolder)
                        ?: (adapter.createViewHolder(invisibleCarousel, viewType) as YLBioViewHolder)
                }

                // インスタンスを使いまわす
                currentViewHolder?.onlyMeasure = true
                currentViewHolder?.setData(bioCell, 48, true)

                // 3.4. cellsを逐一、計測する
                val cellWidth = (recyclerWidth * bioCell.widthFraction).toInt()
                // cellWidth is the list width times widthFraction; for example, 1080 * 0.5 gives
                // 540 pixels.
                if (bioCell.imageUrl.isNotEmpty() &&
                    YLImageUtil.parseImageUrlToSize(invisibleCarousel.context, bioCell.imageUrl) == null) {
                    // URLからサイズを得られない画像セルは非表示のカルーセルに配置して計測する
                    currentViewHolder?.let {
                        invisibleCarousel.addView(
                            it.itemView,
                            FrameLayout.LayoutParams(cellWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
                        )
                        cellViewHolders.add(it)
                    }
                    // Clearing the reference keeps the attached holder from being rebound by the
                    // next cell, and its height is left out of maxHeight.
                    currentViewHolder = null
                    maxHeight
                } else {
                    // それ以外のセルはその場で計測する
                    currentViewHolder?.let {
                        // The width is fixed and the height unconstrained, so measuredHeight is
                        // the height the content asks for.
                        it.itemView.measure(
                            View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        val height = it.itemView.measuredHeight
                        it.onRecycled()
                        maxHeight.coerceAtLeast(height)
                    } ?: maxHeight
                }
            }.let {
                // 最後のViewHolderを返却
                currentViewHolder?.let { viewHolder ->
                    viewHolder.onlyMeasure = false
                    recycledViewPool.putRecycledView(viewHolder)
                }

                // cellsViewHolderをタグに保存
                invisibleCarousel.setTag(R.id.carouselCellsViewHolders, cellViewHolders)
                // Example: measured heights of 200, 350 and 120 give a minimum height of 350.
                invisibleCarousel.minimumHeight = it
            }
        }
    }
}
