/*
 * Position callback that centers the stored tab in the tab layout and then runs the stored
 * completion callback. It acts only when the reported position is that tab or the one after it.
 */
package app.scrollmenu.ui;

import kotlin.Unit;

import li.yapp.sdk.features.scrollmenu.presentation.customview.ScrollMenuTabLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ScrollTabCenterAction extends Lambda implements Function1 {
    public final int index;
    public final ScrollMenuTabLayout layout;
    public final Function0<Unit> callback;

    public ScrollTabCenterAction(ScrollMenuTabLayout scrollMenuTabLayout, int i, Function0 function0) {
        super(1);
        this.index = i;
        this.layout = scrollMenuTabLayout;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object arg) {
        int position = ((Number) arg).intValue();
        int i = this.index;
        // For example, with index 3, position 3 or 4 triggers the scroll and any other position
        // does nothing.
        if (position == i || position == i + 1) {
            ScrollMenuTabLayout scrollMenuTabLayout = this.layout;
            // The layout's pending scroll callback is cleared before scrolling, and the scroll
            // uses the stored index with zero offset, not the reported position.
            scrollMenuTabLayout.pendingScrollCallback = null;
            scrollMenuTabLayout.scrollTabToCenter(i, 0.0f, this.callback);
        }
        return Unit.INSTANCE;
    }
}
