/*
 * Builds a RecyclerView from a SectionRecyclerViewBlueprint and lays its items out as a grid of
 * sections with a FlexboxLayoutManager. Each section is a block of columnCount columns whose
 * margin, padding, border, dividers and rounded corners are split across the cells on its edges.
 * build creates the view, attaches an Adapter either at once or after a layout change, and wraps
 * it in a padded FrameLayout when the blueprint has padding. The Adapter sizes each Cell from the
 * RecyclerView's width, builds the item's own view through the injected builders map, and keeps
 * per-section caches of line heights and background load state that submitList rebuilds. Each
 * CellContainer cuts its own slice out of the section's background bitmap using those line
 * heights, so one section image looks continuous across its cells.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint.Item
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint.Section
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import listener.CellLayoutChangeListener
import kotlinx.coroutines.Dispatchers
import java.security.InvalidParameterException
import kotlin.math.max
import kotlin.math.min

/**
 * RecyclerViewを構築するビルダ
 */
class SectionRecyclerViewBuilder(internal val context: Context,
                                 private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards javax.inject.Provider<ViewBuilder>>,
                                 private val backgroundLoader: BackgroundLoader,
                                 internal val coilImageLoader: coil.ImageLoader,): ViewBuilder {

    /**
     * Pads the section with empty items up to a multiple of the column count.
     */
    internal fun fillInBlankItem(section: Section): List<Item> {
        // Worked example: 7 items with columnCount 3 gives 7 % 3 = 1, so 3 - 1 = 2 EMPTY items are
        // appended and the last row is full. An empty section returns its empty list unchanged.
        return if (section.items.size % section.columnCount > 0) {
            section.items + List(section.columnCount - section.items.size % section.columnCount) {
                Item(blueprint = ViewBlueprint.EMPTY)
            }
        } else {
            section.items
        }
    }

    override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {
        // Only SectionRecyclerViewBlueprint is accepted, and any other blueprint type throws;
        // after this check the blueprint is smart-cast, so its section fields can be read below.
        if (blueprint !is SectionRecyclerViewBlueprint) {
            throw InvalidParameterException(
                "FlexBoxRecyclerViewBuilder only supports FlexBoxRecyclerViewBlueprint."
            )
        }

        val view = RecyclerView(context).apply {
            layoutParams = layoutParamsHint

            // Cells draw their own insets, borders and elevation near their bounds, so neither the
            // RecyclerView nor its padding clips them.
            clipChildren = false
            clipToPadding = false

            // The grid comes from each cell's flexBasisPercent and isWrapBefore, which
            // onBindViewHolder sets, not from a column count on the layout manager.
            layoutManager = FlexboxLayoutManager(context)
            // With no item animator, resubmitted lists replace cells in place without change
            // animations.
            itemAnimator = null

            // Cell widths are derived from recyclerView.width in onBindViewHolder. The adapter is
            // therefore attached at once only when the view already has a completed layout;
            // otherwise the same inputs go to a layout-change listener.
            if (isLaidOut && !isLayoutRequested) {
                val adapter = Adapter(this, coroutineScope, atomInterface)
                // The BuildCollector block receives the view, the blueprint, the adapter and this
                // builder, and runs on Dispatchers.Default inside the caller's scope, so
                // cancelling that scope stops it.
                coroutineScope.launch(
                    Dispatchers.Default,
                    block = BuildCollector(this, this, blueprint, adapter, this@SectionRecyclerViewBuilder)
                )
                this.adapter = adapter
            } else {
                addOnLayoutChangeListener(
                    SectionRecyclerViewBuilderBuildLambdaInlinedDoOnLayoutClosure2x1(
                        this,
                        this@SectionRecyclerViewBuilder,
                        coroutineScope,
                        atomInterface,
                        blueprint,
                        this
                    )
                )
            }
        }.let { view ->
            if (blueprint.padding.isSet) {
                // Only the left and right padding go on the wrapper, because top and bottom are
                // zeroed here.
                FrameLayout(context).apply {
                    setPadding(blueprint.padding.copy(top = 0.dp, bottom = 0.dp))

                    clipChildren = false
                    clipToPadding = false

                    addView(view)
                }
            } else {
                view
            }
        }.apply {
            // Applied to the outermost view, meaning the wrapper when one was created, so the
            // background's rounded outline clips the whole section list.
            clipToOutline = true

            setMargin(blueprint.margin)
            elevation = blueprint.elevation.toPixel(resources).toFloat()

            backgroundLoader.loadBackground(
                this,
                coroutineScope,
                blueprint.backgroundColor,
                blueprint.backgroundImageUri,
                blueprint.borderColor,
                blueprint.borderWidth,
                blueprint.cornerRadius
            )
        }

        // This is the outermost view: the padded FrameLayout when padding is set, otherwise the
        // RecyclerView itself.
        return view
    }

    inner class Adapter(val recyclerView: RecyclerView,
                        val coroutineScope: CoroutineScope,
                        val atom: AtomInterface,
    ) : ListAdapter<Cell, CellViewHolder>(CellDiffCallback()) {
        val builder: SectionRecyclerViewBuilder
            get() = this@SectionRecyclerViewBuilder

        /**
         * Per section, the largest known cell height in pixels for each line, with 0 where no
         * height is cached yet. sliceVisibleImage sums these to find a line's vertical offset in
         * the section image.
         */
        val lineHeights: MutableMap<Section, List<@JvmWildcard Int>> = HashMap()

        /**
         * Per section, the index of the first line whose height is still 0, or lineCount when
         * every line has a height. setSectionBitmap uses it to limit which lines receive the
         * bitmap.
         */
        val calculatedLineNumber: MutableMap<Section, @JvmWildcard Int> = HashMap()

        /**
         * A missing entry means no load has started for that section; onBindViewHolder then marks
         * it Loading and launches the load.
         */
        val backgroundImageStates: MutableMap<Section, DataLoadingState<Bitmap>> = HashMap()

        /**
         * Keyed by Cell, whose equals and hashCode ignore the mutable width, so a cell stays
         * findable after its width is set.
         */
        val cellHeightCache: MutableMap<@JvmSuppressWildcards Cell, @JvmSuppressWildcards Int> = HashMap()

        /**
         * Each holder owns at most one child scope; it is cancelled when the holder is rebound or
         * recycled.
         */
        val holderScopes: MutableMap<CellViewHolder, @JvmSuppressWildcards CoroutineScope> = HashMap()

        override fun submitList(list: List<Cell>?) {
            lineHeights.clear()
            calculatedLineNumber.clear()
            backgroundImageStates.clear()

            // On a null list the section caches are only cleared; cached cell heights are kept.
            list?.also { currentList ->
                cellHeightCache.keys.filterNot(currentList::contains).forEach(cellHeightCache::remove)

                currentList.map(Cell::section).forEach { section ->
                    (0 until section.lineCount).map { line ->
                        cellHeightCache.filterKeys {
                            it.section == section && it.line == line
                        }.values.maxOrNull() ?: 0
                    }.also { maxHeights ->
                        lineHeights[section] = maxHeights
                        calculatedLineNumber[section] = (maxHeights.indexOfFirst { it == 0 }
                            .takeIf { it != -1 } ?: section.lineCount)
                    }
                }
            }

            // The caches are rebuilt before the list reaches the differ, so binds caused by this
            // submission read the new values.
            super.submitList(list)
        }

        /**
         * Only currently visible cells of the given section are rebound with the bitmap, and
         * off-screen cells pick it up from backgroundImageStates when bound later. When nothing is
         * visible, the position range is -1..-1, which the bounds filter removes.
         */
        fun setSectionBitmap(section: Section, bitmap: Bitmap, sectionHeight: Int) {
            val manager = recyclerView.layoutManager as FlexboxLayoutManager

            (manager.findFirstVisibleItemPosition()..manager.findLastVisibleItemPosition())
                .filter { it in 0 until itemCount }
                .mapNotNull { position ->
                    val cell = getItem(position)
                    if (cell.section == section) {
                        // Every holder view comes from onCreateViewHolder, so it is a
                        // CellContainer.
                        manager.findViewByPosition(position)?.let { view -> cell to view as CellContainer }
                    } else {
                        null
                    }
                }
                .filter { (_, view) -> view.height > 0 }
                .filter { (cell, view) ->
                    val isNestedSection = if (cell.line < sectionHeight) {
                        ((view.background as? InsetDrawable)?.drawable as? LayerDrawable)
                            ?.numberOfLayers == 3
                    } else {
                        false
                    }
                    val maxLine = calculatedLineNumber[cell.section] ?: 0

                    (maxLine >= cell.line) && !isNestedSection
                }
                .forEach { (cell, view) ->
                    view.bindCell(cell, bitmap)
                }
        }

        /**
         * Width 0 in the layout params means the cell's width comes entirely from the
         * flexBasisPercent set in onBindViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
            return CellContainer(context).apply {
                layoutParams = FlexboxLayoutManager.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)

                clipChildren = false
                clipToPadding = false
            }.let { container ->
                CellViewHolder(container).also { holder ->
                    container.addOnLayoutChangeListener(CellLayoutChangeListener(this, container, holder))
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: CellViewHolder, position: Int) {
            val resources = holder.itemView.resources

            val cell = getItem(position)
            val section = cell.section
            // The new scope's SupervisorJob is a child of the adapter scope's Job, so cancelling
            // the adapter scope cancels it. A failure inside one cell's content stays within that
            // cell's scope and does not reach its siblings.
            val scope = CoroutineScope(coroutineScope.coroutineContext + kotlinx.coroutines.SupervisorJob(coroutineScope.coroutineContext[kotlinx.coroutines.Job]))

            // put returns the scope from this holder's previous binding, and cancelling it stops
            // work still running for the old cell.
            holderScopes.put(holder, scope)?.cancel()

            val owner = recyclerView.findViewTreeLifecycleOwner()

            val container = (holder.itemView as CellContainer).apply {
                with(layoutParams as FlexboxLayoutManager.LayoutParams) {
                    // Column width in pixels: the section's horizontal margin, padding, border and
                    // the dividers between columns are removed, and the rest is split evenly. For
                    // example, a width of 1080 with insets converting to 80 px across 2 columns
                    // gives (1080 - 80) / 2 = 500.
                    val size = (recyclerView.width - (
                            section.margin.left + section.margin.right +
                                    section.padding.left + section.padding.right +
                                    section.borderWidth.left + section.borderWidth.right +
                                    (section.horizontalDividerWidth * (section.columnCount - 1))
                            )
                        .toPixel(resources)) / section.columnCount

                    val cellRect = cell.margin + cell.padding + cell.borderWidth + cell.dividerSpacing
                    // Adds back the insets this cell carries: 500 plus left and right insets
                    // resolving to 40 px gives a width of 540.
                    cell.width = size + (cellRect.left + cellRect.right).toPixel(resources)

                    // The last column of a multi-column row takes whatever width the previous
                    // columnCount - 1 cells left, which absorbs rounding from the integer
                    // division. For example, 1080 - 540 = 540 gives a basis of 0.5. This relies on
                    // those earlier cells having been bound, because width stays -1 until then.
                    flexBasisPercent = (if (section.columnCount > 1 && cell.isLastColumn) {
                        recyclerView.width - (1 until section.columnCount)
                            .map { number -> getItem(position - number).width }
                            .reduce(Int::plus).toFloat()
                    } else {
                        cell.width.toFloat()
                    }) / recyclerView.width

                    // Forcing a wrap at the first column makes each row start on a new flex line,
                    // even if leftover space would fit it on the previous one.
                    isWrapBefore = cell.isFirstColumn

                    // Reassigning the params makes the view pick up the changed basis and wrap
                    // flags.
                    layoutParams = this
                }

                elevation = section.elevation.toPixel(resources).toFloat()
            }

            // Every branch below leaves contentView null, so a blueprint class with no registered
            // builder produces a cell with no child view.
            val contentView: View?

            if (section.backgroundImageUri != Uri.EMPTY) {
                when (val state = backgroundImageStates[section]) {
                    is DataLoadingState.Initial -> {
                        contentView = null
                    }

                    is DataLoadingState.Loaded<*> -> {
                        container.bindCell(cell, (state as DataLoadingState.Loaded<Bitmap>).data)
                        contentView = null
                    }

                    is DataLoadingState.Loading -> {
                        container.bindCell(cell, null)
                        contentView = null
                    }

                    is DataLoadingState.Error -> {
                        container.bindCell(cell, null)
                        contentView = null
                    }

                    // Loading is recorded before the load starts, so other cells of the same
                    // section bound later don't start a second load.
                    null -> {
                        container.bindCell(cell, null)

                        backgroundImageStates[section] = DataLoadingState.Loading()
                        contentView = null

                        // The job is launched in the adapter's scope, not the holder's, so
                        // rebinding or recycling this holder does not cancel the section load.
                        coroutineScope.launch(
                            block = { SectionBackgroundJob(owner, this@Adapter, section, cell).run() }
                        ).also { job ->
                            if (recyclerView.isAttachedToWindow) {
                                // While attached, the job is handed to a detach listener on the
                                // RecyclerView.
                                recyclerView.addOnAttachStateChangeListener(
                                    SectionRecyclerViewBuilderAdapterOnBindViewHolderLambdaInlinedDoOnDetachClosure20x1(
                                        recyclerView,
                                        job
                                    )
                                )
                            } else {
                                // A detached RecyclerView cancels the load at once, and
                                // backgroundImageStates still records Loading until the next
                                // submitList clears it.
                                job.cancel()
                            }
                        }
                    }
                }
            } else {
                container.bindCell(cell, null)
                contentView = null
            }

            // A fresh builder is taken from the provider registered for the blueprint's runtime
            // class. It builds inside the holder's own scope, so the content is cancelled with
            // that binding.
            val view = builders[cell.item.blueprint.javaClass]?.get()?.build(
                cell.item.blueprint,
                recyclerView,
                position,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                scope,
                atom
            ) ?: contentView

            // Content from an earlier binding of this recycled holder is removed whether or not
            // new content exists.
            container.removeAllViews()

            if (view != null) {
                // Corner cells of a rounded section wrap their content in an outline-clipped
                // FrameLayout. The inset is split so the clip view holds padding and item margin,
                // while the container holds margin and border. The total inset equals the plain
                // branch below.
                if (section.cornerRadius > 0.dp && cell.isCorner) {
                    val clipView = FrameLayout(container.context).apply {
                        outlineProvider = SectionRecyclerViewBuilderAdapterOnBindViewHolderClipViewClosure1x1x1(
                            section,
                            resources,
                            cell
                        )

                        clipToOutline = true
                        clipToPadding = false
                        clipChildren = false

                        setPadding(cell.padding + cell.item.margin)

                        addView(view)
                    }
                    container.addView(clipView)
                    container.setPadding(cell.margin + cell.borderWidth)
                } else {
                    container.addView(view)
                    container.setPadding(cell.margin + cell.padding + cell.borderWidth + cell.item.margin)
                }

                // For multi-column sections that fit row heights, the content's minimum height is
                // stretched to the container's height minus vertical insets. For example, a 300 px
                // container with 20 px top and bottom gives 260. This happens now if the container
                // is laid out, otherwise after its next layout.
                if (section.columnCount > 1 && section.fitHeightOfAllCellsInRow) {
                    if (container.isLaidOut && !container.isLayoutRequested) {
                        val rect = cell.margin + cell.padding + cell.borderWidth + cell.item.margin
                        val top = rect.top.toPixel(resources)
                        val bottom = rect.bottom.toPixel(resources)

                        if (view.height < container.height + top + bottom) {
                            view.minimumHeight = container.height - top - bottom
                        }
                    } else {
                        container.addOnLayoutChangeListener(
                            SectionRecyclerViewBuilderAdapterOnBindViewHolderLambdaInlinedDoOnLayoutClosure20x1(
                                cell,
                                resources,
                                view,
                                container
                            )
                        )
                    }
                }
            }

            // Setting the owners on the item view lets content built for it resolve them even
            // before the holder is attached under the RecyclerView.
            holder.itemView.setViewTreeLifecycleOwner(owner)
            holder.itemView.setViewTreeSavedStateRegistryOwner(recyclerView.findViewTreeSavedStateRegistryOwner())
        }

        /**
         * Undoes every per-binding effect: owners, the holder's scope, the stored cell, bitmap and
         * drawables, the child views and the layout flag. A recycled container then holds nothing
         * from its last cell.
         */
        override fun onViewRecycled(holder: CellViewHolder) {
            super.onViewRecycled(holder)

            holder.itemView.setViewTreeLifecycleOwner(null)
            holder.itemView.setViewTreeSavedStateRegistryOwner(null)

            holderScopes[holder]?.cancel()
            holderScopes.remove(holder)

            (holder.itemView as? CellContainer)?.apply {
                bitmap = null
                cell = null
                backgroundDrawable = null
                background = null
                removeAllViews()
            }

            holder.isLayoutDone = false
        }

        /**
         * A FrameLayout that paints its cell's share of the section background, including colour,
         * border, corners and an image slice, inset by the cell's margin.
         */
        inner class CellContainer(context: Context) : FrameLayout(context) {
            /**
             * Suppresses layout requests while the background is being applied.
             */
            private var suppressRequestLayout: Boolean = false

            /**
             * Built for the current size and applied lazily. onMeasure clears the view's
             * background, and draw puts this drawable back.
             */
            var backgroundDrawable: InsetDrawable? = null

            /**
             * The last bound cell, or null after recycling; onSizeChanged rebuilds the background
             * only while it is set.
             */
            var cell: Cell? = null

            /**
             * The whole section bitmap, not this cell's slice. onSizeChanged compares it by
             * identity to find containers showing the same section image.
             */
            var bitmap: Bitmap? = null

            init {
                // A FrameLayout normally skips its own draw when it has no background; this keeps
                // the draw override below running so the background can be applied there.
                setWillNotDraw(false)
            }

            /**
             * The background covers the area inside the cell's margin, and the border widths and
             * corner radii are this cell's share of the section's. An InsetDrawable with the
             * margin in pixels positions it.
             */
            fun buildBackgroundDrawable(cell: Cell, bitmap: Bitmap?): InsetDrawable {
                val visibleRect = cell.margin
                val section = cell.section

                // Cuts out the part of the section background image that lies behind this cell.
                fun sliceVisibleImage(): Bitmap? {
                    bitmap ?: return null

                    // maxWidth and maxHeight are the pixel size inside margin and border, which is
                    // the area the slice must fill.
                    val rect = visibleRect + cell.borderWidth
                    val maxWidth = measuredWidth - (rect.left + rect.right).toPixel(resources)
                    val maxHeight = measuredHeight - (rect.top + rect.bottom).toPixel(resources)

                    if (maxHeight <= 0) return null

                    val sectionWidth = recyclerView.width -
                            (section.margin.left + section.margin.right).toPixel(resources)
                    // Bitmap pixels per cell pixel come from the bitmap-to-section width ratio.
                    // Example: a 2000 px bitmap over a 1000 px section gives a 500 px-wide cell a
                    // visibleWidth of 1000, and a 300 px height becomes a visibleHeight of 600.
                    // Both are kept at least 1.
                    val visibleWidth = max(bitmap.width * maxWidth / sectionWidth, 1)
                    val visibleHeight = max(maxHeight * visibleWidth / maxWidth, 1)

                    // The heights of all lines above this one give the cell's vertical position in
                    // the section, in view pixels.
                    val lineOffset = lineHeights[section]?.subList(0, cell.line)?.sum() ?: 0

                    // The view-pixel position is scaled into bitmap pixels by visibleHeight /
                    // maxHeight. In the example above, 150 becomes 300.
                    val y = ((rect.top - section.margin.top).toPixel(resources) + lineOffset) *
                            visibleHeight / maxHeight

                    // Cells lying entirely below the end of the image get no slice.
                    if (y >= bitmap.height) return null

                    return Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888)
                        .also { sliced ->
                            val canvas = Canvas(sliced)

                            // The horizontal source offset uses the view's left position in the
                            // RecyclerView, scaled by bitmap width over section width.
                            val bitmapWidthOffset = bitmap.width *
                                    ((rect.left - section.margin.left).toPixel(resources) + left) / sectionWidth
                            // Near the bottom of the image the source is clamped to the bitmap's
                            // height, and the destination height shrinks by the same ratio. The
                            // rest of the slice stays transparent.
                            val sourceBottom = min(y + visibleHeight, bitmap.height)

                            canvas.drawBitmap(
                                bitmap,
                                Rect(
                                    bitmapWidthOffset,
                                    y,
                                    visibleWidth + bitmapWidthOffset,
                                    sourceBottom
                                ),
                                Rect(
                                    0,
                                    0,
                                    maxWidth,
                                    (sourceBottom - y) * maxHeight / visibleHeight
                                ),
                                null
                            )

                            // Detaches the canvas from the slice once drawing is done.
                            canvas.setBitmap(null)
                        }
                }

                val slicedImage = sliceVisibleImage()
                val contextResources = this@SectionRecyclerViewBuilder.context.resources

                return with(this@SectionRecyclerViewBuilder.backgroundLoader) {
                    createBackgroundDrawable(
                        section.backgroundColor,
                        slicedImage,
                        section.borderColor,
                        cell.borderWidth,
                        cell.cornerRadius.topLeft,
                        cell.cornerRadius.topRight,
                        cell.cornerRadius.bottomRight,
                        cell.cornerRadius.bottomLeft
                    )
                }.let { drawable ->
                    InsetDrawable(
                        drawable,
                        visibleRect.left.toPixel(contextResources),
                        visibleRect.top.toPixel(contextResources),
                        visibleRect.right.toPixel(contextResources),
                        visibleRect.bottom.toPixel(contextResources)
                    )
                }
            }

            /**
             * Without a layout there are no measured sizes to slice with, so only the cell and
             * bitmap are stored. The drawable is then built by onSizeChanged once the container
             * gets a size.
             */
            fun bindCell(cell: Cell, bitmap: Bitmap?) {
                this.cell = cell
                this.bitmap = bitmap

                if (!isLaidOut) {
                    return
                }

                backgroundDrawable = buildBackgroundDrawable(cell, bitmap)

                val applyBackground = CellBackgroundApplier(this)
                // Any requestLayout raised while the background is applied is swallowed, so
                // changing the background does not start another layout pass.
                suppressRequestLayout = true
                applyBackground.invoke()
                suppressRequestLayout = false

                invalidate()
            }

            override fun requestLayout() {
                if (!suppressRequestLayout) {
                    super.requestLayout()
                }
            }

            /**
             * Re-applies the drawable whenever onMeasure has cleared the background, using the
             * same requestLayout suppression as bindCell.
             */
            override fun draw(canvas: Canvas) {
                if (backgroundDrawable != null && background == null) {
                    val applyBackground = CellBackgroundApplier(this)
                    suppressRequestLayout = true
                    applyBackground.invoke()
                    suppressRequestLayout = false
                }

                super.draw(canvas)
            }

            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                // Removing the background before measuring keeps the previous slice's size out of
                // measurement, since a background's minimum size counts toward a view's suggested
                // minimum size.
                background = null

                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            }

            @Suppress("UNCHECKED_CAST")
            override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
                super.onSizeChanged(w, h, oldW, oldH)

                val boundCell = cell ?: return

                // A zero-sized container has nothing to cover, so its drawable is dropped.
                if (w > 0 && h > 0) {
                    backgroundDrawable = buildBackgroundDrawable(boundCell, bitmap)
                } else {
                    backgroundDrawable = null
                }

                (parent as? RecyclerView)?.also { parent ->
                    (parent.children
                        .filter(SectionRecyclerViewBuilderAdapterCellContainerOnSizeChangedInlinedFilterIsInstanceClosure)
                            as Sequence<CellContainer>)
                        .filter { it.bitmap === bitmap }
                        .forEach { view ->
                            if ((view.cell?.line ?: -1) >= boundCell.line) {
                                // Lower lines' image positions depend on the heights of the lines
                                // above. Containers with the same bitmap on this line or below,
                                // this one included, are therefore laid out and redrawn again.
                                view.requestLayout()
                                view.invalidate()
                            }
                        }
                }
            }
        }
    }

    class Cell(
        val section: Section,
        val item: Item,
        val indexOfSection: Int,
    ) {
        val line: Int

        val isFirstLine: Boolean

        val isLastLine: Boolean

        val isFirstColumn: Boolean

        val isLastColumn: Boolean

        val isCorner: Boolean

        val margin: RectDp

        val padding: RectDp

        val borderWidth: RectDp

        val dividerSpacing: RectDp

        val cornerRadius: CornerRadius

        /**
         * The cell's pixel width, -1 until onBindViewHolder sets it. The last column reads it from
         * earlier cells. It is left out of equals and hashCode.
         */
        var width: Int = -1

        init {
            val column = indexOfSection % section.columnCount
            line = indexOfSection / section.columnCount

            isFirstLine = line == 0
            // Compares against the section's lineCount, not against how many items it holds.
            isLastLine = line == section.lineCount - 1
            isFirstColumn = column == 0
            isLastColumn = column == section.columnCount - 1

            isCorner = (isFirstLine || isLastLine) && (isFirstColumn || isLastColumn)

            margin = RectDp(if (isFirstColumn) section.margin.left else 0.dp,
                if (isFirstLine) section.margin.top else 0.dp,
                if (isLastColumn) section.margin.right else 0.dp,
                if (isLastLine) section.margin.bottom else 0.dp
            )

            padding = RectDp(if (isFirstColumn) section.padding.left else 0.dp,
                if (isFirstLine) section.padding.top else 0.dp,
                if (isLastColumn) section.padding.right else 0.dp,
                if (isLastLine) section.padding.bottom else 0.dp
            )

            borderWidth = RectDp(if (isFirstColumn) section.borderWidth.left else 0.dp,
                if (isFirstLine) section.borderWidth.top else 0.dp,
                if (isLastColumn) section.borderWidth.right else 0.dp,
                if (isLastLine) section.borderWidth.bottom else 0.dp
            )

            // Each neighbour takes half of a divider, so two adjacent cells together leave one
            // full divider between them.
            dividerSpacing = RectDp(if (isFirstColumn) 0.dp else section.horizontalDividerWidth / 2,
                if (isFirstLine) 0.dp else section.verticalDividerHeight / 2,
                if (isLastColumn) 0.dp else section.horizontalDividerWidth / 2,
                if (isLastLine) 0.dp else section.verticalDividerHeight / 2
            )

            cornerRadius = CornerRadius(topLeft = if (isFirstLine && isFirstColumn) section.cornerRadius else 0.dp,
                topRight = if (isFirstLine && isLastColumn) section.cornerRadius else 0.dp,
                bottomRight = if (isLastLine && isLastColumn) section.cornerRadius else 0.dp,
                bottomLeft = if (isLastLine && isFirstColumn) section.cornerRadius else 0.dp,
            )
        }

        /**
         * Identity is section, item and index only, so the mutable width never changes a cell's
         * equality or its hash-map key.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Cell) return false

            return section == other.section && item == other.item && indexOfSection == other.indexOfSection
        }

        override fun hashCode(): Int {
            var result = section.hashCode()
            result = 31 * result + item.hashCode()
            result = 31 * result + indexOfSection.hashCode()

            return result
        }

        override fun toString(): String {
            return "Cell(section=$section, item=$item, indexOfSection=$indexOfSection)"
        }

        data class CornerRadius(val topLeft: Dp,
                                val topRight: Dp,
                                val bottomRight: Dp,
                                val bottomLeft: Dp,)
    }

    /**
     * Cells match by position within the same section; their contents are unchanged when the item
     * is equal.
     */
    class CellDiffCallback : DiffUtil.ItemCallback<Cell>() {
        override fun areContentsTheSame(oldItem: Cell, newItem: Cell): Boolean {
            return newItem.item == oldItem.item
        }

        override fun areItemsTheSame(oldItem: Cell, newItem: Cell): Boolean {
            return oldItem.section == newItem.section && oldItem.indexOfSection == newItem.indexOfSection
        }
    }

    inner class CellViewHolder(container: Adapter.CellContainer) : RecyclerView.ViewHolder(container) {
        /**
         * Reset to false whenever the holder is recycled.
         */
        var isLayoutDone: Boolean = false
    }
}
