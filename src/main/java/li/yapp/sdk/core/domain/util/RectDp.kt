/*
 * Holds four edge insets in dp, with per-edge arithmetic and mirroring; the summary values are
 * computed once when the rect is built.
 */
package li.yapp.sdk.core.domain.util

data class RectDp(
    val left: Dp = 0.dp,
    val top: Dp = 0.dp,
    val right: Dp = 0.dp,
    val bottom: Dp = 0.dp
) {
    /**
     * True when every edge equals left, e.g. RectDp(2.dp, 2.dp, 2.dp, 2.dp).
     */
    val areAllEdgeValuesSame = arrayOf(top, right, bottom).all { it == left }

    /**
     * Only positive edges count, so all-zero or all-negative insets read as unset.
     */
    val isSet = left > 0.dp
            || top > 0.dp
            || right > 0.dp
            || bottom > 0.dp

    val max = Dp(maxOf(left.dpValue, top.dpValue, right.dpValue, bottom.dpValue))
    val min = Dp(minOf(left.dpValue, top.dpValue, right.dpValue, bottom.dpValue))

    companion object { val EMPTY = RectDp() }

    operator fun minus(other: RectDp): RectDp {
        return RectDp(
            left = left - other.left,
            top = top - other.top,
            right = right - other.right,
            bottom = bottom - other.bottom
        )
    }

    operator fun plus(other: RectDp): RectDp {
        return RectDp(
            left = left + other.left,
            top = top + other.top,
            right = right + other.right,
            bottom = bottom + other.bottom
        )
    }

    /**
     * Swaps left and right while top and bottom stay put.
     */
    fun reverseHorizontal() = RectDp(right, top, left, bottom)
    fun reverseVertical() = RectDp(left, bottom, right, top)
}
