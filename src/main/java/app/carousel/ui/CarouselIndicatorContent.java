package app.carousel.ui;

import androidx.datastore.preferences.protobuf.k1_2;

import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

import ii.o_2;

import ui.p_2;

import vi.m_2;

/**
 * Restart lambda that draws the indicator again with the captured arguments and composer.
 */
public final class CarouselIndicatorContent extends m_2 implements p_2 {
    public final int changedFlags;
    public final int currentPage;
    public final CarouselBlockAppearance.Indicator indicator;
    public final r0.f_2 modifier;
    public final int pageCount;

    public CarouselIndicatorContent(r0.f_2 modifier, CarouselBlockAppearance.Indicator indicator, int i, int i2, int i3) {
        super(2);
        this.modifier = modifier;
        this.indicator = indicator;
        this.currentPage = i;
        this.pageCount = i2;
        // These are the flags of the original call, kept so the redraw matches it.
        this.changedFlags = i3;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.i_2 composer = (f0.i_2) obj;
        ((Number) obj2).intValue();

        // Bit 1 is forced on before the flags are passed; the second invoke argument is read but
        // not used.
        CarouselKt._access$Indicator(this.modifier, this.indicator, this.currentPage, this.pageCount, composer, k1_2.V(this.changedFlags | 1));
        return o_2.a;
    }
}
