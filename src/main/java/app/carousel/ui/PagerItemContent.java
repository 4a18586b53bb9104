package app.carousel.ui;

import f0.f0_2;
import f0.f0_2$b;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import ii.o_2;

import ui.l_2;
import ui.q_2;

import v.f1_2;

import y.r_2;

import vi.m_2;

/**
 * Item lambda of the pager, called with (page index, composer, flags) for each page.
 */
public final class PagerItemContent extends m_2 implements q_2 {
    public final ui.r_2<ViewBlueprint, r0.f_2, f0.i_2, Integer, o_2> itemContent;
    public final l_2<Integer, ViewBlueprint> blueprintProvider;
    public final int changedFlags;
    public final boolean scrollable;
    public final r_2 pagerState;

    public PagerItemContent(ui.r_2<? super ViewBlueprint, ? super r0.f_2, ? super f0.i_2, ? super Integer, o_2> function4, l_2<? super Integer, ? extends ViewBlueprint> resultCallback, int i, boolean z, r_2 pagerState) {
        super(3);
        this.itemContent = (ui.r_2<ViewBlueprint, r0.f_2, f0.i_2, Integer, o_2>) function4;
        this.blueprintProvider = (l_2<Integer, ViewBlueprint>) resultCallback;
        this.changedFlags = i;
        this.scrollable = z;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        f0.i_2 composer = (f0.i_2) obj2;
        int intValue2 = ((Number) obj3).intValue();
        // With no change bits for the index, they are worked out here: 4 means changed, 2 means
        // unchanged.
        if ((intValue2 & 14) == 0) {
            boolean indexChanged = composer.h(intValue);
            intValue2 |= indexChanged ? 4 : 2;
        }
        // Drawing is skipped only when nothing changed and the composer allows it.
        if ((intValue2 & 91) == 18 && composer.q()) {
            composer.w();
        } else {
            f0_2$b d = f0_2.a_5;
            ViewBlueprint blueprint = this.blueprintProvider.invoke(intValue);
            composer.e(-26910082);
            r0.f_2 modifier = f1_2.f(r0.f_2.a_2.d);
            // The scale layer is added only for scrollable pagers; otherwise the modifier is just
            // the fill modifier.
            if (this.scrollable) {
                Integer valueOf = intValue;
                composer.e(511388516);
                r_2 pagerState = this.pagerState;
                boolean pagerChanged = composer.E(pagerState);
                // Non-short-circuit OR, so both keys are always checked; the layer is rebuilt when
                // the pager state or the index changes.
                boolean changed = composer.E(valueOf) | pagerChanged;
                Object f = composer.f();
                if (changed || f == f0.i_2.a_2.a) {
                    f = new PageGraphicsLayer(pagerState, intValue);
                    composer.z(f);
                }
                composer.C();
                modifier = androidx.compose.ui.graphics.a_2.a(modifier, (l_2) f);
            }
            composer.C();
            ui.r_2<ViewBlueprint, r0.f_2, f0.i_2, Integer, o_2> function4 = this.itemContent;
            // Example: a bit at 1<<22 moves to 1<<7, which is inside the 0x380 mask; all other
            // bits are dropped.
            Integer num = this.changedFlags >> 15 & 0x380;
            function4.invoke(blueprint, modifier, composer, num);
        }
        return o_2.a;
    }
}
