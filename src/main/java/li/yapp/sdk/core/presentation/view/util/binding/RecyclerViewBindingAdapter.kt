/*
 * Data binding adapters for RecyclerView: carousel snapping, a colored divider, scroll listeners
 * and a deferred scroll to a position. The divider is a DividerItemDecoration whose drawable is a
 * solid shape in the bound color and height, and whose offsets drop the gap after the last item
 * when footer dividers are disabled.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindingsupport.ScrollPositionRunnable
import li.yapp.sdk.helper.YLLinearSnapHelper

@BindingAdapter(value = [
    "carouselPaging",
])
/**
 * A snap helper attached by an earlier binding is removed first, so false leaves none.
 */
fun RecyclerView.setCarouselPaging(carouselPaging: Boolean) {
    (onFlingListener as? YLLinearSnapHelper)?.attachToRecyclerView(null)
    if (carouselPaging) {
        YLLinearSnapHelper().attachToRecyclerView(this)
    }
}

@BindingAdapter(value = [
    "dividerColor",
    "dividerHeight",
    "dividerOrientation",
    "dividerAreFooterEnabled",
])
fun RecyclerView.setDivider(
    @ColorInt dividerColor: Int,
    dividerHeight: Int,
    _orientation: Int?,
    _areFooterDividersEnabled: Boolean?,
) {
    // A zero or negative height adds no decoration at all.
    if (dividerHeight <= 0) return

    // Orientation falls back to the linear layout manager's, then to vertical for other managers.
    val orientation = _orientation
    ?: (layoutManager as? LinearLayoutManager)?.orientation
    ?: LinearLayoutManager.VERTICAL

    val areFooterDividersEnabled = _areFooterDividersEnabled
    ?: true
    // Each call adds another decoration; ones added by earlier calls are not removed here.
    addItemDecoration(object : DividerItemDecoration(context, orientation) {
        init {
            val dividerDrawable = GradientDrawable().apply {
                color = ColorStateList.valueOf(dividerColor)
                // DividerItemDecoration takes the divider thickness from the drawable's intrinsic
                // height or width, so both are set to dividerHeight.
                setSize(dividerHeight, dividerHeight)
            }
            setDrawable(dividerDrawable)
        }

        /**
         * アイテム間のdividerを表示
         *
         * areFooterDividersEnabledがfalseの場合、
         * 最後のアイテムの余白を無くし、
         * セルに背景が無ければ親の背景をセルに設定する。
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position: Int = this@setDivider.getChildAdapterPosition(view)
            // With 5 items the item at position 4 is last; with no adapter the count is 0, so only
            // position -1 counts as last.
            val isLastItem: Boolean = (position == (this@setDivider.adapter?.itemCount ?: 0) - 1)
            // The offset is the divider thickness unless this is the last item and footer dividers
            // are off.
            if (areFooterDividersEnabled or !isLastItem) {
                super.getItemOffsets(outRect, view, parent, state)

            } else {
                outRect.setEmpty()
                if (view.background == null) {
                    // A new drawable from the constant state keeps the cell from sharing the
                    // parent's drawable instance; the grandparent's background is the fallback.
                    val rootView = parent.background?.constantState?.newDrawable()
                        ?: (parent.parent as? View)?.background?.constantState?.newDrawable()
                    view.background = rootView
                }
            }
        }
    })
}

@BindingAdapter("scrollListener")
fun RecyclerView.setScrollListener(listener: RecyclerView.OnScrollListener?) {
    // Listeners are added, not replaced, and a null value adds nothing.
    listener?.also { addOnScrollListener(it) }
}

@BindingAdapter(value = [
    "scrollPosition",
    "scrollPositionOffset",
])
fun RecyclerView.setScrollPosition(
    scrollPosition: Int,
    scrollPositionOffset: Int,
) {
    // The no-argument Handler uses the current thread's looper, so the scroll runs after the
    // current binding pass.
    Handler().post(ScrollPositionRunnable(this, scrollPosition, scrollPositionOffset))
}
