package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.ui.geometry.Rect
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollState

/**
 * A [ScrollState] implementation that provides access to recycler view's scroll state.
 *
 * @param recyclerView Recycler view
 * @param index Index of the item.
 */
class RecyclerViewScrollState(
    private val recyclerView: RecyclerView,
    val index: Int
) : ScrollState {

    /**
     * Any state other than idle, whether dragging or settling, counts as scrolling.
     */
    override val isScrollInProgress: Boolean
        get() = recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE

    override val containerBoundsInWindow: Rect
        get() {
            // getLocationInWindow writes x into slot 0 and y into slot 1 of this array.
            val location = IntArray(2)
            recyclerView.getLocationInWindow(location)
            // The bounds are in window pixels. For example, a 1080x1920 list at window position
            // (0, 200) gives right 1080 and bottom 2120.
            return Rect(
                left = location[0].toFloat(),
                top = location[1].toFloat(),
                right = (location[0] + recyclerView.width).toFloat(),
                bottom = (location[1] + recyclerView.height).toFloat()
            )
        }
}
