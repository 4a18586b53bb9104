package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.widget.ScrollView
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter

/**
 * Gives ScrollView the same swipe-dismiss entry point as RecyclerView, using the over-scroll
 * library's ScrollView adapter.
 */
fun ScrollView.setSwipeDismissGestureCallback(
    fellowViews: Array<View> = emptyArray<View>(),
    onDismiss: () -> Unit
) {
    setSwipeDismissGestureCallback(this, ScrollViewOverScrollDecorAdapter(this), fellowViews, onDismiss)
}
