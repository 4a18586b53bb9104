/*
 * Snaps a RecyclerView so that an item's decorated start lines up with the list's start edge,
 * which is the padded start when clipToPadding is set. Once the final item is fully visible, it
 * snaps to the last attached child instead. SnapHelper calls findSnapView to choose the item and
 * calculateDistanceToFinalSnap to get the scroll offset. On a fling, findTargetSnapPosition scales
 * the velocity by 0.3, converts the resulting distance into an item count with
 * estimateScrollDistance, and adds that count to the current position. The OrientationHelpers are
 * created lazily and cached, bound to the first LayoutManager passed in.
 */
package li.yapp.sdk.helper

import android.graphics.PointF
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.SmoothScroller.ScrollVectorProvider
import androidx.recyclerview.widget.SnapHelper

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * A SnapHelper provides the support of snapping a LayoutManager by Linear.
 */
class YLLinearSnapHelper : SnapHelper() {

    companion object {

        /**
         * Returns the View whose start is closest to the start of this LayoutManager,
         * or the last child when the last item is completely visible.
         * <br>
         * If the LayoutManager has no children, it will return null.
         *
         * @param layoutManager The LayoutManager from which the View should be searched.
         * @return The view to snap to.
         */
        fun findCenterView(layoutManager: LayoutManager, helper: OrientationHelper): View? {
            val childCount = layoutManager.childCount
            if (childCount == 0) {
                return null
            }
            if (layoutManager is LinearLayoutManager) {
                // When the last adapter item is fully visible, the last attached child is returned
                // and the distance search is skipped. Only a LinearLayoutManager gets this check.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    return layoutManager.getChildAt(layoutManager.getChildCount() - 1)
                }
            }
            // Despite the names, the reference point is the start edge: startAfterPadding when
            // clipToPadding is set, otherwise 0.
            val center =
                if (layoutManager.clipToPadding) helper.startAfterPadding else 0
            var centerView: View? = null
            var minDistance = Int.MAX_VALUE
            for (i in 0 until childCount) {
                val child = layoutManager.getChildAt(i)

                val childCenter = helper.getDecoratedStart(child)
                val distance = abs(childCenter - center)

                // Strict less-than keeps the first child on ties. For example, starts at -40 and
                // 40 against reference 0 both give distance 40, and the earlier child wins.
                if (distance < minDistance) {
                    minDistance = distance
                    centerView = child
                }
            }
            return centerView
        }
    }

    private var verticalHelper: OrientationHelper? = null

    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            // The distance is the child's decorated start minus the reference edge. For example, a
            // start of 120 with padding 16 gives a 104px scroll, and a negative result scrolls
            // backward.
            out[0] = getHorizontalHelper(layoutManager)
                .getDecoratedStart(targetView) - if (layoutManager.clipToPadding) getHorizontalHelper(
                layoutManager
            ).getStartAfterPadding() else 0
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = getVerticalHelper(layoutManager)
                .getDecoratedStart(targetView) - if (layoutManager.clipToPadding) getVerticalHelper(
                layoutManager
            )
                .getStartAfterPadding() else 0
        } else {
            out[1] = 0
        }
        return out
    }

    override fun findSnapView(layoutManager: LayoutManager): View? {
        // Vertical is checked first, so a layout that scrolls both ways is searched only along its
        // vertical axis.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager))
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager))
        }
        return null
    }

    override fun findTargetSnapPosition(
        layoutManager: LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        if (layoutManager !is ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }
        val itemCount = layoutManager.getItemCount()
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }
        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val currentPosition = layoutManager.getPosition(currentView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }

        // The scroll vector toward the last item shows which way positions increase. A negative
        // component flips the sign of the jump below.
        val vectorForEnd: PointF = layoutManager.computeScrollVectorForPosition(itemCount - 1)
            ?: return RecyclerView.NO_POSITION
        // Velocity is cut to 30% before estimating, which shortens flings. For example, velocityY
        // 4000 becomes 1200.
        val averageV = 0.3f
        val scaledVelocityX = (velocityX * averageV).toInt()
        val scaledVelocityY = (velocityY * averageV).toInt()
        var hDeltaJump = 0
        if (layoutManager.canScrollHorizontally()) {
            hDeltaJump = estimateScrollDistance(layoutManager,
                getHorizontalHelper(layoutManager), scaledVelocityX, 0)
            if (vectorForEnd.x < 0) {
                hDeltaJump = -hDeltaJump
            }
        }
        var vDeltaJump = 0
        if (layoutManager.canScrollVertically()) {
            vDeltaJump = estimateScrollDistance(layoutManager,
                getVerticalHelper(layoutManager), 0, scaledVelocityY)
            if (vectorForEnd.y < 0) {
                vDeltaJump = -vDeltaJump
            }
        }

        // When both axes scroll, the vertical jump wins, which matches findSnapView's preference.
        var deltaJump = hDeltaJump
        if (layoutManager.canScrollVertically()) {
            deltaJump = vDeltaJump
        }
        // A zero jump yields NO_POSITION rather than the current position.
        if (deltaJump == 0) {
            return RecyclerView.NO_POSITION
        }
        var targetPos = currentPosition + deltaJump
        // Clamping goes to 0 at the start and to itemCount - 2 at the end; with 10 items a jump
        // to 12 lands on 8.
        if (targetPos < 0) {
            targetPos = 0
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 2
        }
        return targetPos
    }

    private fun estimateScrollDistance(
        layoutManager: LayoutManager,
        helper: OrientationHelper,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // SnapHelper's calculateScrollDistance returns the x and y distance a fling at this
        // velocity would travel.
        val outDist = calculateScrollDistance(velocityX, velocityY)

        val childCount = layoutManager.childCount
        var maxPos = Int.MIN_VALUE
        var minPos = Int.MAX_VALUE
        var minChild: View? = null
        var maxChild: View? = null
        // Scans the attached children for the lowest and highest adapter positions, skipping any
        // child without a position.
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val pos = layoutManager.getPosition(child)
            if (pos == RecyclerView.NO_POSITION) {
                continue
            }
            if (pos < minPos) {
                minPos = pos
                minChild = child
            }
            if (pos > maxPos) {
                maxPos = pos
                maxChild = child
            }
        }
        // Average size of one item; stays 1 when it cannot be measured
        var averageV = 1.0f
        if (minChild != null && maxChild != null) {
            var start =
                min(helper.getDecoratedStart(minChild), helper.getDecoratedStart(maxChild))
            var end =
                max(helper.getDecoratedEnd(minChild), helper.getDecoratedEnd(maxChild))
            val distance = end - start
            if (distance != 0) {
                // The average item size is the span from the earliest start to the latest end,
                // divided by the number of positions. For example, pixels 0..600 across positions
                // 3..5 give 200px per item.
                averageV = 1.0f * distance / (maxPos - minPos + 1)
            }
        }
        if (averageV <= 0) {
            return 0
        }
        // Takes whichever axis distance has the larger magnitude. The caller passes 0 for the
        // other velocity, so this is the scrolled axis.
        val reference =
            if (abs(outDist[0]) > abs(outDist[1])) outDist[0] else outDist[1]
        // Rounds toward zero, using floor for positive and ceil for negative distances. So 450/200
        // gives 2 and -450/200 gives -2.
        return (if (reference > 0) floor(reference / averageV) else ceil(reference / averageV)).toInt()
    }

    private fun getVerticalHelper(layoutManager: LayoutManager): OrientationHelper {
        // The helper is built once from the LayoutManager given on the first call. Later calls
        // return it even if a different LayoutManager is passed.
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    private fun getHorizontalHelper(layoutManager: LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }
}
