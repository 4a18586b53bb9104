/*
 * Pairs a width and a height, each held as Dp.
 */
package li.yapp.sdk.core.domain.util

data class SizeDp(
    val width: Dp,
    val height: Dp
)
