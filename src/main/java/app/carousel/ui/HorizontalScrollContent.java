/*
 * Builds the body of the inner horizontal scroll for a f0.i_2 composer. It chains a modifier from
 * a value read out of scrollPosition, the content's top and bottom padding converted with
 * Dp.getComposeDp, and an InnerHorizontalScrollLayout fed by scrollState and containerBoundsState.
 * It then remembers a HorizontalScrollRowContent keyed on content, blueprint, itemContent and
 * scrollingState. Finally it passes that object, the modifier and the padding to w.e_2.a.
 */
package app.carousel.ui;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.f3_2;

import f0.b3_2;
import f0.f0_2;
import f0.f0_2$b;
import f0.m1_2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollState;

import ii.o_2;

import ui.l_2;
import ui.p_2;
import ui.r_2;

import v.f1_2;

import w.r0_2;

import vi.m_2;

public final class HorizontalScrollContent extends m_2 implements p_2 {
    public final HorizontalScrollViewBlueprint.Content content;
    public final r0_2 padding;
    public final HorizontalScrollViewBlueprint blueprint;
    public final r_2<ViewBlueprint, r0.f_2, f0.i_2, Integer, o_2> itemContent;
    public final m1_2<Boolean> scrollingState;
    public final b3_2<Float> scrollPosition;
    public final ScrollState scrollState;
    public final m1_2<v0.d> containerBoundsState;
    public final int changedFlags;

    public HorizontalScrollContent(HorizontalScrollViewBlueprint.Content content, r0_2 padding, HorizontalScrollViewBlueprint horizontalScrollViewBlueprint, r_2<? super ViewBlueprint, ? super r0.f_2, ? super f0.i_2, ? super Integer, o_2> function4, m1_2<Boolean> scrollingState, b3_2<Float> scrollPosition, ScrollState scrollState2, m1_2<v0.d> containerBoundsState, int i) {
        super(2);
        this.content = content;
        this.padding = padding;
        this.blueprint = horizontalScrollViewBlueprint;
        this.itemContent = (r_2<ViewBlueprint, r0.f_2, f0.i_2, Integer, o_2>) function4;
        this.scrollingState = scrollingState;
        this.scrollPosition = scrollPosition;
        this.scrollState = scrollState2;
        this.containerBoundsState = containerBoundsState;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.i_2 composer = (f0.i_2) obj;
        // 11 is binary 1011, so the test passes only when bit 1 of the incoming flags is set and
        // bits 0 and 3 are clear, as in 2 or 6. In that case, if composer.q() also holds,
        // composer.w() runs and nothing below is built.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.q()) {
            composer.w();
        } else {
            f0_2$b d = f0_2.a_5;
            // scrollPosition is read through a HorizontalScrollKt helper on each run of this body,
            // not once at construction.
            r0.f_2 modifier = androidx.activity.r_2.k(f1_2.f(r0.f_2.a_2.d), HorizontalScrollKt._access$InnerHorizontalScroll$lambda$7(this.scrollPosition));
            HorizontalScrollViewBlueprint.Content content2 = this.content;
            float px = Dp.getComposeDp_D9Ej5fM(content2.getPadding().getTop_La96OBg());
            float px2 = Dp.getComposeDp_D9Ej5fM(content2.getPadding().getBottom_La96OBg());
            // The converted top and bottom padding fill the second and fourth float slots, with 0
            // in the first and third.
            r0.f_2 modifier2 = f2_2.F(modifier, 0.0F, px, 0.0F, px2, 5);
            ScrollState scrollState2 = this.scrollState;
            r0.f_2 modifier3 = f3_2.w(modifier2, new InnerHorizontalScrollLayout(scrollState2, this.containerBoundsState));
            r0_2 paddingValues = this.padding;Object[] inputs = new Object[4];

            HorizontalScrollViewBlueprint.Content itemBlueprints = this.content;

            inputs[0] = itemBlueprints;

            HorizontalScrollViewBlueprint blueprint = this.blueprint;

            inputs[1] = blueprint;

            r_2<ViewBlueprint, r0.f_2, f0.i_2, Integer, o_2> itemContent = this.itemContent;

            inputs[2] = itemContent;
            m1_2<Boolean> scrollingState = this.scrollingState;
            inputs[3] = scrollingState;
            // changedFlags is captured into the row object but is not one of the four keys, so a
            // new value on its own keeps the earlier object.
            int changedFlags = this.changedFlags;
            composer.e(-568225417);
            boolean z = false;
            for (int i = 0; i < 4; i++) {
                Object key = inputs[i];
                z |= composer.E(key);
            }
            Object rememberedValue = composer.f();
            boolean z2 = z;
            // A new HorizontalScrollRowContent is made when any key reports a change through
            // composer.E or composer.f() returns the sentinel f0.i_2.a_2.a, and it is stored
            // through composer.z. Otherwise the stored one is reused.
            if (z2 || rememberedValue == f0.i_2.a_2.a) {

                rememberedValue = new HorizontalScrollRowContent(itemBlueprints, blueprint, itemContent, scrollingState, changedFlags);
                composer.z(rememberedValue);
            }
            composer.C();
            w.e_2.a(modifier3, paddingValues, null, false, null, null, null, false, (l_2) rememberedValue, composer, 0, 252);

            f0_2$b d2 = f0_2.a_5;
        }
        return o_2.a;
    }
}
