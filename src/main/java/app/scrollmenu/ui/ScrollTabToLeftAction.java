/*
 * Position callback that waits for the stored tab's item to be drawn before running the stored
 * callback. It reacts only when the reported position equals the index or the index plus one. On a
 * match it clears the layout's pending scroll callback and attaches a one-shot pre-draw listener
 * to the tab's item view.
 */
package app.scrollmenu.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.OneShotPreDrawListener;

import kotlin.Unit;

import li.yapp.sdk.features.scrollmenu.presentation.customview.ScrollMenuTabLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ScrollTabToLeftAction extends Lambda implements Function1 {
    public final int index;
    public final ScrollMenuTabLayout layout;
    public final RecyclerView view;
    public final Function0<Unit> callback;

    public ScrollTabToLeftAction(int i, ScrollMenuTabLayout scrollMenuTabLayout, RecyclerView recyclerView, Function0<Unit> function0) {
        super(1);
        this.index = i;
        this.layout = scrollMenuTabLayout;
        this.view = recyclerView;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object arg) {
        int position = ((Number) arg).intValue();
        int i = this.index;
        if (position == i || position == i + 1) {
            this.layout.pendingScrollCallback = null;
            // The view holder is looked up by the stored index, not by the reported position.
            RecyclerView.ViewHolder viewHolder = this.view.findViewHolderForAdapterPosition(i);
            View itemView = viewHolder != null ? viewHolder.itemView : null;
            // RecyclerView returns no holder for a position that is not laid out, and in that case
            // the callback is dropped rather than retried.
            if (itemView != null) {
                // The listener runs the callback once, just before the next draw of the item view,
                // and then removes itself.
                OneShotPreDrawListener.add(itemView, this.callback::invoke);
            }
        }
        return Unit.INSTANCE;
    }
}
