/*
 * A horizontal RecyclerView of tabs driven by ScrollMenuData. setData installs the adapter and
 * takes the selected tab from the pager. After that, the pager's page callback reduces each page
 * position modulo the item count, and select recolours the old and new tabs and centres the new
 * one. Scrolling to a tab that is not laid out yet goes through pendingScrollCallback: an action
 * is stored there, the list jumps to the position, and the action receives the first visible
 * position after the jump and on every later scroll. The indicator is drawn by an item decoration
 * around the view that currently holds selectedIndex.
 */
package li.yapp.sdk.features.scrollmenu.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.scrollmenu.ui.ScrollTabCenterAction
import app.scrollmenu.ui.ScrollTabToLeftAction
import app.ui.listeners.ActionClickListener
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.model.gson.YLContent

/**
 * Tab strip of the scroll menu, shown in the navigation bar: one tab per menu item with its icon and
 * title in the item's colours, and an indicator behind (Back) or under (Front) the selected tab.
 * It follows the pager it is set up with (looped pagers included) and keeps the selected tab in the
 * middle; a tap on a tab reports the tab's item index.
 */
class ScrollMenuTabLayout(context: Context) : RecyclerView(context) {

    /** Called with the first visible tab on each scroll until it has done its work. */
    @JvmField
    var pendingScrollCallback: ((Int) -> Unit)? = null

    private var viewPager: ViewPager2? = null
    private var data: ScrollMenuData? = null
    /**
     * This is an item index, never a raw pager position. The adapter reads it to choose selected
     * or normal colours, and the decoration reads it to find where to draw.
     */
    internal var selectedIndex = 0
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Looped pagers report positions past the item count, so the index is taken modulo it:
            // with 5 items, page 12 selects tab 2. A missing or empty menu is ignored, which also
            // avoids a modulo by zero.
            val size = data?.items?.size ?: return
            if (size == 0) return
            select(position % size)
        }
    }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        overScrollMode = View.OVER_SCROLL_NEVER
        isHorizontalScrollBarEnabled = false
        // Every scroll, including the jumps made by scrollToPosition, offers the first visible
        // position to the pending action if there is one.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                pendingScrollCallback?.invoke(first)
            }
        })
        addItemDecoration(IndicatorDecoration())
    }

    /** Follows the given pager (null detaches from the current one). */
    fun setupWithViewPager(pager: ViewPager2?) {
        // The old pager is unregistered first, so only the newest pager drives the selection.
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager = pager
        pager?.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Shows the menu's tabs; onTabClick gets the index of the tapped item.
     */
    fun setData(data: ScrollMenuData, onTabClick: (Int) -> Unit) {
        this.data = data
        val menu = data.settings.menu
        setPadding(menu.padding.left, menu.padding.top, menu.padding.right, menu.padding.bottom)
        clipToPadding = false
        // A height of 0 or less keeps the view's own minimum height.
        if (menu.height > 0) {
            minimumHeight = menu.height
        }
        // Each call builds a new adapter bound to this data and callback.
        adapter = Adapter(this, data, onTabClick)
        val size = data.items.size
        val current = viewPager?.currentItem ?: 0
        // The pager's page is reduced the same way as in pageChangeCallback: page 7 with 3 items
        // gives tab 1, and with no pager the tab is 0.
        selectedIndex = if (size > 0) current % size else 0
        scrollTabToLeft(selectedIndex, null)
    }

    /** Turns a tab position into the index the tap callback reports. */
    fun convertToPagerPosition(position: Int): Int {
        // Without data the position comes back unchanged; with 3 items, position 8 becomes 2.
        val size = data?.items?.size ?: return position
        return if (size == 0) position else position % size
    }

    private fun select(index: Int) {
        if (index == selectedIndex) return
        val previous = selectedIndex
        selectedIndex = index
        // Both the old and the new tab are rebound so their colours swap, and the indicator
        // follows on the next draw.
        adapter?.notifyItemChanged(previous)
        adapter?.notifyItemChanged(index)
        scrollTabToCenter(index, 0f, null)
    }

    /**
     * Scrolls so the tab's centre (moved by positionOffset of its width) is in the middle of the
     * strip; a tab not laid out yet is first brought into view.
     */
    fun scrollTabToCenter(index: Int, positionOffset: Float, callback: (() -> Unit)?) {
        val view = findViewHolderForAdapterPosition(index)?.itemView
        // A null view means the tab is not laid out. The action is stored, the list jumps there,
        // and the posted call feeds it the first visible position after layout. Only one action is
        // pending at a time, so a later request replaces an earlier one.
        if (view == null) {
            @Suppress("UNCHECKED_CAST")
            pendingScrollCallback = ScrollTabCenterAction(this, index, callback ?: {}) as (Int) -> Unit
            scrollToPosition(index)
            post { pendingScrollCallback?.invoke((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) }
            return
        }
        // Example: a tab at left 300 and 200 px wide in a 1080 px strip has its centre at 400, so
        // an offset of 0 scrolls by 400 - 540 = -140. An offset of 0.5 aims at 500 and scrolls by
        // -40.
        val tabCenter = view.left + view.width * (0.5f + positionOffset)
        smoothScrollBy((tabCenter - width / 2f).toInt(), 0)
        // The callback runs right away, while the smooth scroll is still moving.
        callback?.invoke()
    }

    /** Brings the tab to the left edge of the strip, then runs callback. */
    fun scrollTabToLeft(index: Int, callback: (() -> Unit)?) {
        // The tab's left edge is aligned with the padding without animation: a tab at left 250
        // with 16 px padding scrolls by 234. A tab not laid out by then is skipped and only the
        // callback runs.
        val after: () -> Unit = {
            findViewHolderForAdapterPosition(index)?.itemView?.let { scrollBy(it.left - paddingLeft, 0) }
            callback?.invoke()
        }
        @Suppress("UNCHECKED_CAST")
        pendingScrollCallback = ScrollTabToLeftAction(index, this, this, after) as (Int) -> Unit
        // Unlike scrollTabToCenter, this always goes through the pending action, even for a tab
        // already on screen.
        scrollToPosition(index)
        post { pendingScrollCallback?.invoke((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()) }
    }

    private inner class IndicatorDecoration : ItemDecoration() {
        override fun onDraw(c: Canvas, parent: RecyclerView, state: State) {
            // onDraw paints before the tabs, so Back sits behind them, while Front is painted
            // after them in onDrawOver. Any other position draws nothing.
            if (data?.settings?.indicator?.position == ScrollMenuData.Settings.IndicatorSetting.Position.Back) draw(c)
        }

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: State) {
            if (data?.settings?.indicator?.position == ScrollMenuData.Settings.IndicatorSetting.Position.Front) draw(c)
        }

        private fun draw(c: Canvas) {
            val data = data ?: return
            // Nothing is drawn while the selected tab is off screen or its index lies outside the
            // items.
            val view = findViewHolderForAdapterPosition(selectedIndex)?.itemView ?: return
            val item = data.items.getOrNull(selectedIndex) ?: return
            val indicator = data.settings.indicator
            indicatorPaint.color = item.colors.indicatorColor
            val m = indicator.margin
            val rect = if (indicator.position == ScrollMenuData.Settings.IndicatorSetting.Position.Front) {
                // An underline as thick as the radius setting
                val thickness = indicator.radius.coerceAtLeast(1)
                RectF((view.left + m.left).toFloat(), (view.bottom - thickness - m.bottom).toFloat(), (view.right - m.right).toFloat(), (view.bottom - m.bottom).toFloat())
            } else {
                RectF((view.left + m.left).toFloat(), (view.top + m.top).toFloat(), (view.right - m.right).toFloat(), (view.bottom - m.bottom).toFloat())
            }
            val radius = indicator.radius.toFloat()
            c.drawRoundRect(rect, radius, radius, indicatorPaint)
        }
    }

    class Adapter(
        private val layout: ScrollMenuTabLayout,
        private val data: ScrollMenuData,
        @JvmField val onTabClick: (Int) -> Unit,
    ) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        override fun getItemCount(): Int = data.items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context
            // Sizes are given in dp and converted with the screen density, so 44 dp at density 2
            // is 88 px. A positive menu height overrides that default.
            val dp = context.resources.displayMetrics.density
            val container = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                val padding = (12 * dp).toInt()
                setPadding(padding, 0, padding, 0)
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    if (data.settings.menu.height > 0) data.settings.menu.height else (44 * dp).toInt()
                )
            }
            val icon = ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams((20 * dp).toInt(), (20 * dp).toInt()).apply {
                    marginEnd = (4 * dp).toInt()
                }
            }
            val title = TextView(context).apply {
                maxLines = 1
                if (data.settings.menu.textSize > 0) {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, data.settings.menu.textSize.toFloat())
                }
            }
            container.addView(icon)
            container.addView(title)
            return ViewHolder(container, icon, title)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = data.items[position]
            // Views are recycled, so every bind sets the colours and icon visibility both ways
            // instead of relying on an earlier bind. The same applies to the colour filter of a
            // shown icon.
            val colors = if (position == layout.selectedIndex) item.colors.selectedTab else item.colors.normalTab
            holder.title.text = item.title
            holder.title.setTextColor(colors.titleColor)
            holder.itemView.setBackgroundColor(colors.backgroundColor)
            if (item.iconPath.isEmpty()) {
                holder.icon.visibility = View.GONE
            } else {
                holder.icon.visibility = View.VISIBLE
                YLImageUtil.setImageWithUri(holder.icon.context, holder.icon, item.iconPath)
                if (item.iconFilterType == YLContent.Filter.COLOR) {
                    holder.icon.setColorFilter(colors.iconColor)
                } else {
                    holder.icon.clearColorFilter()
                }
            }
            // The listener is replaced on each bind so it carries the position of the item now
            // bound.
            holder.itemView.setOnClickListener(
                ActionClickListener(4, TabPositionCallback(this, layout, position))
            )
        }

        class ViewHolder(
            view: View,
            val icon: ImageView,
            val title: TextView,
        ) : RecyclerView.ViewHolder(view)
    }
}
