/*
 * Lays out radio buttons in a RadioGroup that starts a new column (vertical) or a new row
 * (horizontal) when the next child would pass the available size. onMeasure measures each child,
 * works out its rectangle and stores it in childRects. onLayout then places every child only from
 * that map, so it depends on a measure pass having run for the current children. Along the
 * wrapping axis the group keeps the size it was given. Across it, the size depends on how many
 * columns or rows were filled and on the measure mode.
 */
package li.yapp.sdk.features.valvilia.presentation.view.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup

import java.util.HashMap
import kotlin.math.max
import kotlin.math.min

/**
 * 複数行表示可能なRadioGroup
 */
class MultiLineRadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    /**
     * Maps each child to its rectangle in this view's coordinates. It is cleared and refilled by
     * every measure pass.
     */
    private val childRects = HashMap<View, Rect>()

    /**
     * l, t, r and b are ignored, because the stored rectangles already start from the padding
     * offsets relative to this view. A rectangle must exist for every current child.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val rect = childRects[child]
            rect!!
            child.layout(rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    /**
     * Both sizes start from the spec. Only the axis across the flow is recalculated below: width
     * for VERTICAL, height for HORIZONTAL.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = MeasureSpec.getSize(heightMeasureSpec)
        var maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        when (orientation) {
            // 縦方向レイアウト
            VERTICAL -> {
                maxWidth = MeasureSpec.getSize(widthMeasureSpec)
                // limitHeight is the lowest bottom edge a child may reach before it wraps into a
                // new column.
                val limitHeight = MeasureSpec.getSize(heightMeasureSpec) - paddingBottom
                // The child specs keep the parent's modes but subtract the padding from the sizes.
                val childWidthSpec = MeasureSpec.makeMeasureSpec(
                    maxWidth - (paddingLeft + paddingRight),
                    MeasureSpec.getMode(widthMeasureSpec)
                )
                val childHeightSpec = MeasureSpec.makeMeasureSpec(
                    limitHeight - paddingTop,
                    MeasureSpec.getMode(heightMeasureSpec)
                )
                var offsetTop = paddingTop
                var offsetLeft = paddingLeft
                var maxChildWidth = 0
                childRects.clear()
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    measureChild(child, childWidthSpec, childHeightSpec)
                    maxChildWidth = max(maxChildWidth, child.measuredWidth)
                    var childBottom = child.measuredHeight + offsetTop
                    // Example: limitHeight 100, paddingTop 0, children 40 high and 30 wide. They
                    // get tops 0 and 40. The third would end at 120, which is over 100, so it
                    // moves to top 0 and left 30, starting a new column.
                    if (childBottom > limitHeight) {
                        offsetTop = paddingTop
                        offsetLeft += maxChildWidth
                        maxChildWidth = child.measuredWidth
                        childBottom = offsetTop + child.measuredHeight
                    }
                    val childRight = offsetLeft + child.measuredWidth
                    childRects[child] = Rect(offsetLeft, offsetTop, childRight, childBottom)
                    offsetTop = childBottom
                }
                // The desired width is the left edge of the last column plus its widest child plus
                // the right padding. EXACTLY keeps the given size, and AT_MOST caps the desired
                // width at it.
                val desireWidth = offsetLeft + maxChildWidth + paddingRight
                maxWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
                    MeasureSpec.EXACTLY -> maxWidth
                    MeasureSpec.AT_MOST -> min(desireWidth, maxWidth)
                    MeasureSpec.UNSPECIFIED -> desireWidth
                    else -> maxWidth
                }
            }
            // 横方向レイアウト
            HORIZONTAL -> {
                maxHeight = MeasureSpec.getSize(heightMeasureSpec)
                // This mirrors the vertical case with the axes swapped: limitWidth is the
                // rightmost edge before a child wraps onto a new row.
                val limitWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingRight
                val childWidthSpec = MeasureSpec.makeMeasureSpec(
                    limitWidth - paddingLeft,
                    MeasureSpec.getMode(widthMeasureSpec)
                )
                val childHeightSpec = MeasureSpec.makeMeasureSpec(
                    maxHeight - (paddingTop + paddingBottom),
                    MeasureSpec.getMode(heightMeasureSpec)
                )
                var offsetLeft = paddingLeft
                var offsetTop = paddingTop
                var maxChildHeight = 0
                childRects.clear()
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    measureChild(child, childWidthSpec, childHeightSpec)
                    maxChildHeight = max(maxChildHeight, child.measuredHeight)
                    var childRight = child.measuredWidth + offsetLeft
                    // Example: limitWidth 200, paddingLeft 0, children 80 wide and 20 high. They
                    // get lefts 0 and 80. The third would end at 240, which is over 200, so it
                    // starts a new row at left 0 and top 20.
                    if (childRight > limitWidth) {
                        offsetLeft = paddingLeft
                        offsetTop += maxChildHeight
                        childRight = offsetLeft + child.measuredWidth
                        maxChildHeight = child.measuredHeight
                    }
                    val childBottom = offsetTop + child.measuredHeight
                    childRects[child] = Rect(offsetLeft, offsetTop, childRight, childBottom)
                    offsetLeft = childRight
                }
                // The desired height is the top of the last row plus its tallest child plus the
                // bottom padding, then it is resolved by the height mode.
                val desireHeight = offsetTop + maxChildHeight + paddingBottom
                maxHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
                    MeasureSpec.EXACTLY -> maxHeight
                    MeasureSpec.AT_MOST -> min(desireHeight, maxHeight)
                    MeasureSpec.UNSPECIFIED -> desireHeight
                    else -> maxHeight
                }
            }
        }
        // The same values are reported whatever the orientation, so the unwrapped axis always
        // equals the spec size.
        setMeasuredDimension(maxWidth, maxHeight)
    }
}
