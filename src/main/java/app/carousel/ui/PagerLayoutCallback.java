package app.carousel.ui;

import f0.m1_2;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

import ii.o_2;

import ui.l_2;

import vi.k_2;
import vi.m_2;

/**
 * Layout callback that stores the window bounds of the pager in pageBoundsState each time the
 * layout changes.
 */
public final class PagerLayoutCallback extends m_2 implements l_2 {
    public final m1_2<v0.d> pageBoundsState;
    public PagerLayoutCallback(m1_2<v0.d> pageBoundsState) {
        super(1);
        this.pageBoundsState = pageBoundsState;
    }
    @Override
    public final Object invoke(Object obj) {
        j1.o_2 coordinates = (j1.o_2) obj;
        // Throws if the coordinates are null.
        k_2.f(coordinates, "it");
        v0.d f = al.l_2.f(coordinates);
        CarouselKt._access$Pager$lambda$2(this.pageBoundsState, f);
        return o_2.a;
    }
}
