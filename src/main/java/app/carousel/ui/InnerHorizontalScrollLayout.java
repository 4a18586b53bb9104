package app.carousel.ui;

import f0.m1_2;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollState;

import ii.o_2;

import ui.l_2;

import vi.k_2;
import vi.m_2;

/**
 * On each layout it stores the child bounds, combined through b() with the container bounds, in
 * containerBoundsState.
 */
public final class InnerHorizontalScrollLayout extends m_2 implements l_2 {
    public final ScrollState scrollState;
    public final m1_2<v0.d> containerBoundsState;

    public InnerHorizontalScrollLayout(ScrollState scrollState2, m1_2<v0.d> containerBoundsState) {
        super(1);
        this.scrollState = scrollState2;
        this.containerBoundsState = containerBoundsState;
    }

    @Override
    public final Object invoke(Object obj) {
        j1.o_2 coordinates = (j1.o_2) obj;
        k_2.f(coordinates, "it");
        // The container bounds are read at layout time, not when the object is built.
        v0.d bounds = al.l_2.f(coordinates).b(this.scrollState.getContainerBoundsInWindow());
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$10(this.containerBoundsState, bounds);

        return o_2.a;
    }
}
