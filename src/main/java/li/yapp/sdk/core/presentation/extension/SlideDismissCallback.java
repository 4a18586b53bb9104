/*
 * Over-scroll listener for slide-to-dismiss. On each offset update it either calls the dismiss
 * callback, when the offset passes the threshold, or moves every fellow view vertically by the
 * same offset.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;

import kotlin.jvm.functions.Function0;
import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;

public final class SlideDismissCallback implements IOverScrollUpdateListener {
    public final int dismissThreshold;
    public final Function0 onDismiss;
    public final View[] fellowViews;

    public SlideDismissCallback(int dismissThreshold, Function0 onDismiss, View[] fellowViews) {
        this.dismissThreshold = dismissThreshold;
        this.onDismiss = onDismiss;
        this.fellowViews = fellowViews;
    }

    @Override // me.everything.android.ui.overscroll.IOverScrollUpdateListener
    public final void onOverScrollUpdate(IOverScrollDecor source, int state, float offset) {
        Function0 onDismiss = this.onDismiss;
        int dismissThreshold = this.dismissThreshold;
        View[] fellowViews = this.fellowViews;
        // past the threshold the slide dismisses, otherwise the fellow views follow it
        if (dismissThreshold < offset) {
            onDismiss.invoke();
            return;
        }
        for (View view : fellowViews) {
            view.setTranslationY(offset);
        }
    }
}
