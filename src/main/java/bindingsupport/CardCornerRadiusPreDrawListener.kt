/*
 * Runs before each draw and works the radius out from the current size, so it follows later size
 * changes.
 */
package bindingsupport

import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import kotlin.math.min

/**
 * Keeps the card's corner radius at a share of half its shorter side (100 gives round ends), once
 * the card has a size.
 */
class CardCornerRadiusPreDrawListener(
    private val cardView: CardView,
    private val cornerRadiusPercent: Float,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val shorterSide = min(cardView.width, cardView.height)
        if (shorterSide > 0) {
            // Example: a 200 by 80 px card at 50 percent gives 80 / 2 * 50 / 100 = 20 px.
            val radius = shorterSide / 2f * cornerRadiusPercent / 100f
            if (cardView.radius != radius) {
                cardView.radius = radius
            }
        }
        // Returns true so that every draw goes ahead.
        return true
    }
}
