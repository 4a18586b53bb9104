package app.carousel.ui;

import androidx.datastore.preferences.protobuf.k1_2;

import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;

import ii.o_2;

import ui.p_2;
import ui.r_2;

import vi.m_2;

/**
 * Restart lambda for the inner horizontal scroll, built from the captured blueprint, content and
 * item lambda.
 */
public final class HorizontalScrollLambda extends m_2 implements p_2 {
    public final HorizontalScrollViewBlueprint blueprint;
    public final HorizontalScrollViewBlueprint.Content content;
    public final r_2<ViewBlueprint, r0.f_2, f0.i_2, Integer, o_2> itemContent;
    public final int changedFlags;

    public HorizontalScrollLambda(HorizontalScrollViewBlueprint horizontalScrollViewBlueprint, HorizontalScrollViewBlueprint.Content content, r_2<? super ViewBlueprint, ? super r0.f_2, ? super f0.i_2, ? super Integer, o_2> function4, int i) {
        super(2);
        this.blueprint = horizontalScrollViewBlueprint;
        this.content = content;
        this.itemContent = (r_2<ViewBlueprint, r0.f_2, f0.i_2, Integer, o_2>) function4;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.i_2 composer = (f0.i_2) obj;
        ((Number) obj2).intValue();


        // Bit 1 is forced on; the incoming int is ignored.
        int i = k1_2.V(this.changedFlags | 1);

        HorizontalScrollViewBlueprint.Content content2 = this.content;

        r_2<ViewBlueprint, r0.f_2, f0.i_2, Integer, o_2> itemContent2 = this.itemContent;

        HorizontalScrollKt._access$InnerHorizontalScroll(this.blueprint, content2, itemContent2, composer, i);
        return o_2.a;
    }
}
