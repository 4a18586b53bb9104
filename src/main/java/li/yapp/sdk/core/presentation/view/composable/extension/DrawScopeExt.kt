/*
 * Draws a frame: the area inside an outer rounded rectangle but outside an inner one. It subtracts
 * the inner path from the outer with PathOperation.Difference and paints the result in one
 * drawPath call. The inner corner radii come from the outer radius reduced by the gaps next to
 * each corner, so inner corners get tighter as the band widens. Colour, alpha, style, filter and
 * blend mode go straight to drawPath.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope.Companion.DefaultBlendMode
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

import kotlin.math.max

/**
 * Each size defaults to the span from its own top-left offset to the far corner of the draw area.
 * outerCornerRadius defaults to square corners.
 */
fun DrawScope.drawDoubleRoundRect(
    color: Color,
    outerTopLeft: Offset = Offset.Zero,
    outerSize: Size = Size(
        width = this.size.width - outerTopLeft.x,
        height = this.size.height - outerTopLeft.y
    ),
    outerCornerRadius: CornerRadius = CornerRadius.Zero,
    innerTopLeft: Offset = Offset.Zero,
    innerSize: Size = Size(
        width = this.size.width - innerTopLeft.x,
        height = this.size.height - innerTopLeft.y
    ),
    innerCornerRadius: CornerRadius? = null,
    alpha: Float = 1f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DefaultBlendMode
) {
    drawPath(
        path = Path.combine(
            PathOperation.Difference,
            path1 = Path().apply {
                addRoundRect(
                    RoundRect(
                        rect = Rect(offset = outerTopLeft, size = outerSize),
                        cornerRadius = outerCornerRadius
                    )
                )
            },
            path2 = Path().apply {

                // 内側の角丸は、外側の角丸から隣接する辺の余白の平均を引いた値にする
                val sideEdgeMargin = ((outerTopLeft.x + outerSize.width) - (innerTopLeft.x + innerSize.width))
                // sideEdgeMargin is the right gap and bottomTopEdgeMargin the bottom gap, both
                // measured between the far edges of the two rectangles. innerTopLeft.x and .y are
                // used directly as the left and top gaps, measured from the origin.
                val bottomTopEdgeMargin = ((outerTopLeft.y + outerSize.height) - (innerTopLeft.y + innerSize.height))
                // Each corner averages the two gaps that meet it: top-left uses top and left,
                // top-right uses top and right, bottom-right uses right and bottom, and
                // bottom-left uses left and bottom.
                val topEdgeLength = (innerTopLeft.y + innerTopLeft.x) / 2
                val sideEdgeLength = (innerTopLeft.y + sideEdgeMargin) / 2
                val bottomEdgeLength = (sideEdgeMargin + bottomTopEdgeMargin) / 2
                val topSideLength = (innerTopLeft.x + bottomTopEdgeMargin) / 2

                // Example: a 100×100 outer rect at the origin with radius 10, and a 92×92 inner
                // rect at (4,4). Every gap is 4, so each inner radius is 10 − 4 = 6. max clamps a
                // radius to 0 once the averaged gap exceeds the outer radius.
                addRoundRect(
                    RoundRect(
                        rect = Rect(offset = innerTopLeft, size = innerSize),
                        topLeft = CornerRadius(
                            x = max(outerCornerRadius.x - topEdgeLength, 0f),
                            y = max(outerCornerRadius.y - topEdgeLength, 0f)
                        ),
                        topRight = CornerRadius(
                            x = max(outerCornerRadius.x - sideEdgeLength, 0f),
                            y = max(outerCornerRadius.y - sideEdgeLength, 0f)
                        ),
                        bottomRight = CornerRadius(
                            x = max(outerCornerRadius.x - bottomEdgeLength, 0f),
                            y = max(outerCornerRadius.y - bottomEdgeLength, 0f)
                        ),
                        bottomLeft = CornerRadius(x = max(outerCornerRadius.x - topSideLength, 0f), y = max(outerCornerRadius.y - topSideLength, 0f))
                    )
                )
            }
        ),
        color = color,
        alpha = alpha,
        style = style,
        colorFilter = colorFilter,
        blendMode = blendMode
    )
}
