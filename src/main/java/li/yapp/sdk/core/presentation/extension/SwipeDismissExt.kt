/*
 * Attaches swipe-to-dismiss to a view by wrapping its scroll adapter in a vertical bounce
 * decorator. The decorator sends its overscroll updates to a SlideDismissCallback, which holds the
 * pixel threshold, the dismiss action and the views that follow the pull.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import li.yapp.sdk.R
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter

/**
 * Gives [view] a bouncing vertical overscroll: pulling it down past the threshold calls
 * [onDismiss]; until then [fellowViews] follow the pull.
 */
internal fun setSwipeDismissGestureCallback(
    view: View,
    adapter: IOverScrollDecoratorAdapter,
    fellowViews: Array<View>,
    onDismiss: () -> Unit
) {
    val threshold = view.resources.getDimensionPixelSize(R.dimen.swipe_dismiss_threshold)
    VerticalOverScrollBounceEffectDecorator(adapter)
        .setOverScrollUpdateListener(SlideDismissCallback(threshold, onDismiss, fellowViews))
}
