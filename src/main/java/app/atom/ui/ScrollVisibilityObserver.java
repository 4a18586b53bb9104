/*
 * Callback run with an item's coordinates that decides whether the item counts as visible in the
 * scroll container and calls the stored listener only when that answer changes, recording it in a
 * shared Boolean holder.
 */
package app.atom.ui;

import f0.m1_2;

import ii.o_2;

import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollState;

import ui.l_2;

import vi.m_2;

public final class ScrollVisibilityObserver extends m_2 implements l_2 {
    public final ScrollState $scrollState;
    public final m1_2<Boolean> $visibleState;
    public final l_2<Boolean, o_2> $onVisibilityChanged;

    public ScrollVisibilityObserver(ScrollState scrollState, l_2<? super Boolean, o_2> onVisibilityChanged, m1_2<Boolean> visibleState) {
        super(1);
        this.$scrollState = scrollState;
        this.$onVisibilityChanged = (l_2<Boolean, o_2>) onVisibilityChanged;
        this.$visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object coordinatesArg) {
        j1.o_2 coordinates = (j1.o_2) coordinatesArg;
        vi.k_2.f(coordinates, "it");
        v0.d containerBoundsInWindow = this.$scrollState.getContainerBoundsInWindow();
        // coordinates.k() must also be true; for example, if the upper 32 bits of coordinates.b()
        // are 200, the span c - a must reach 140.0.
        v0.d boundsInWindow = al.l_2.f(coordinates).b(containerBoundsInWindow);
        // Visible when at least 70% of the item's height and width lie inside the scroll container.
        boolean visible = coordinates.k() && boundsInWindow.d - boundsInWindow.b >= c2.i_2.b(coordinates.b()) * 0.7d && boundsInWindow.c - boundsInWindow.a >= ((int) (coordinates.b() >> 32)) * 0.7d;
        m1_2<Boolean> visibleState = this.$visibleState;
        // Only a change fires the listener, and it runs before the holder is updated; as the
        // holder starts false, an item never judged visible triggers nothing.
        if (visibleState.getValue().booleanValue() != visible) {
            this.$onVisibilityChanged.invoke(Boolean.valueOf(visible));
            visibleState.setValue(Boolean.valueOf(visible));
        }
        return o_2.a;
    }
}
