package app.carousel.ui;

import androidx.datastore.preferences.protobuf.k1_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

import ii.o_2;

import ui.l_2;
import ui.p_2;

import y.r_2;

import vi.m_2;

/**
 * Restart lambda for the Pager with the same captured arguments.
 */
public final class CarouselPagerContent extends m_2 implements p_2 {
    public final r0.f_2 modifier;
    public final r_2 pagerState;
    public final int pageCount;
    public final float pageSpacing;
    public final float contentPadding;
    public final boolean scrollable;
    public final l_2<Integer, ViewBlueprint> blueprintProvider;
    public final ui.r_2<ViewBlueprint, r0.f_2, f0.i_2, Integer, o_2> itemContent;
    public final int changedFlags;

    public CarouselPagerContent(r0.f_2 modifier, r_2 pagerState, int i, float f, float f2, boolean z, l_2<? super Integer, ? extends ViewBlueprint> resultCallback, ui.r_2<? super ViewBlueprint, ? super r0.f_2, ? super f0.i_2, ? super Integer, o_2> function4, int i2) {
        super(2);
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.pageCount = i;
        this.pageSpacing = f;
        this.contentPadding = f2;
        this.scrollable = z;
        this.blueprintProvider = (l_2<Integer, ViewBlueprint>) resultCallback;
        this.itemContent = (ui.r_2<ViewBlueprint, r0.f_2, f0.i_2, Integer, o_2>) function4;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.i_2 composer = (f0.i_2) obj;
        ((Number) obj2).intValue();

        // Argument order must match the Pager signature; changedFlags gets bit 1 set first, and
        // the second invoke argument is ignored.
        CarouselKt._access$Pager(modifier, pagerState, pageCount,
                pageSpacing, contentPadding, scrollable,
                blueprintProvider, itemContent
                , composer, k1_2.V(changedFlags | 1));
        return o_2.a;
    }
}
