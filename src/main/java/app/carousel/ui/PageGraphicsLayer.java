/*
 * Graphics-layer block that scales one pager page by its distance from the current scroll
 * position. The page stays at full size at distance 0 and shrinks linearly toward 0.8 as that
 * distance reaches a whole page.
 */
package app.carousel.ui;

import kotlin.ranges.RangesKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import androidx.compose.foundation.pager.PagerState;

public final class PageGraphicsLayer extends Lambda implements Function1 {
    public final PagerState pagerState;
    public final int page;

    public PageGraphicsLayer(PagerState pagerState, int i) {
        super(1);
        this.pagerState = pagerState;
        this.page = i;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        PagerState pagerState = this.pagerState;
        float j = pagerState.getCurrentPage() - this.page;
        // Коэффициент от 0.8 до 1 в зависимости от смещения страницы
        float abs = 1.0f - RangesKt.coerceIn(Math.abs(pagerState.getCurrentPageOffsetFraction() + j), 0.0f, 1.0f);
        // Example: current page 3, this page 2 and offset fraction -0.4 give j = 1, distance 0.6,
        // abs = 0.4 and scale 0.4 + 0.6 × 0.8 = 0.88. Any distance of 1 or more is clamped, giving
        // 0.8.
        float f = (abs * 1.0f) + ((1 - abs) * 0.8f);
        layerScope.setScaleX(f);
        layerScope.setScaleY(f);
        return Unit.INSTANCE;
    }
}
