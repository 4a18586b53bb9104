package app.carousel.ui;

import f0.m1_2;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;

import ii.o_2;

import ui.l_2;

import vi.k_2;
import vi.m_2;

/**
 * Sets scrollingState to true on every layout call.
 */
public final class HorizontalScrollClickLambda extends m_2 implements l_2 {
    public final m1_2<Boolean> scrollingState;

    public HorizontalScrollClickLambda(m1_2<Boolean> scrollingState) {
        super(1);
        this.scrollingState = scrollingState;
    }

    @Override
    public final Object invoke(Object obj) {
        j1.o_2 coordinates = (j1.o_2) obj;
        // The coordinates are only checked for null; their values are not used.
        k_2.f(coordinates, "it");
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$6(this.scrollingState, true);
        return o_2.a;
    }
}
