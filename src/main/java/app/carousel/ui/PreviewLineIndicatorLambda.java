package app.carousel.ui;

import androidx.datastore.preferences.protobuf.k1_2;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

import ii.o_2;

import ui.p_2;

import vi.m_2;

/**
 * Restart lambda for the line indicator preview; it holds nothing but flags.
 */
public final class PreviewLineIndicatorLambda extends m_2 implements p_2 {
    public final int changedFlags;

    public PreviewLineIndicatorLambda(int i) {
        super(2);
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.i_2 composer = (f0.i_2) obj;
        ((Number) obj2).intValue();

        // Bit 1 is forced on; the incoming int is ignored.
        CarouselKt._access$PreviewLineIndicator(composer, k1_2.V(this.changedFlags | 1));
        return o_2.a;
    }
}
