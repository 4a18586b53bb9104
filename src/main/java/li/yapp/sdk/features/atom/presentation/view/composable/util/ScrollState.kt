/*
 * Hands atom items, through a composition local, the scroll status and window bounds of the
 * container they sit in.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.geometry.Rect

/**
 * Scroll state of the container an atom item is shown in: whether it is scrolling now and where
 * the container lies in the window, so items can tell how much of them is visible.
 */
interface ScrollState {
    val isScrollInProgress: Boolean
    val containerBoundsInWindow: Rect
}

/**
 * The scroll state of the nearest scrolling container. Outside any container nothing scrolls and
 * the whole window counts as the visible area.
 */
val LocalScrollState = compositionLocalOf<ScrollState> {
    object : ScrollState {
        override val isScrollInProgress: Boolean = false
        /**
         * Infinite bounds mean that an item's bounds intersected with them are the item's own
         * bounds, so by default every item counts as fully visible.
         */
        override val containerBoundsInWindow: Rect = Rect(
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY
        )
    }
}
