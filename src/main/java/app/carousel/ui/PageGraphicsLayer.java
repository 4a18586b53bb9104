package app.carousel.ui;

import b3.z0_2;

import ii.o_2;

import ui.l_2;

import vi.k_2;
import vi.m_2;

import w0.v_2;

import y.r_2;

public final class PageGraphicsLayer extends m_2 implements l_2 {
    public final r_2 pagerState;
    public final int page;

    public PageGraphicsLayer(r_2 pagerState, int i) {
        super(1);
        this.pagerState = pagerState;
        this.page = i;
    }

    @Override
    public final Object invoke(Object obj) {
        v_2 layerScope = (v_2) obj;
        k_2.f(layerScope, "$this$graphicsLayer");
        r_2 pagerState = this.pagerState;
        // Distance of this page from the current page; it is negative for pages before the current
        // one.
        float j = pagerState.j() - this.page;
        // Коэффициент от 0.8 до 1 в зависимости от смещения страницы
        float abs = 1.0f - z0_2.o(Math.abs(pagerState.k() + j), 0.0f, 1.0f);
        // Linear mix from 0.8 to 1: abs 1 gives 1, abs 0.5 gives 0.9, abs 0 gives 0.8.
        float f = (abs * 1.0f) + ((1 - abs) * 0.8f);
        // The same factor is used on both axes, so the page keeps its proportions.
        layerScope.x(f);
        layerScope.r(f);
        return o_2.a;
    }
}
