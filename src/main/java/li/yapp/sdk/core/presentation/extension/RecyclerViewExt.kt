/*
 * Adds RecyclerView helpers. Background-click listeners are attached and detached as item touch
 * listeners. Swipe-dismiss wraps the list in the over-scroll library's RecyclerView adapter and
 * passes it to the general setSwipeDismissGestureCallback, with no fellow views by default.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter

fun RecyclerView.addOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    return this.addOnItemTouchListener(listener)
}

/**
 * Pass the same listener instance that was added, or nothing is removed.
 */
fun RecyclerView.removeOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    return this.removeOnItemTouchListener(listener)
}

fun RecyclerView.setSwipeDismissGestureCallback(
    fellowViews: Array<View> = emptyArray<View>(),
    onDismiss: () -> Unit
) {
    setSwipeDismissGestureCallback(this, RecyclerViewOverScrollDecorAdapter(this), fellowViews, onDismiss)
}
