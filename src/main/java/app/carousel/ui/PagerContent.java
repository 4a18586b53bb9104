/*
 * Body of the carousel pager for a f0.i_2 composer. It remembers a PagerLayoutCallback keyed on
 * pageBoundsState and attaches it to the incoming modifier through f3_2.w. Page content comes from
 * a PagerItemContent sharing the item composable, blueprint lookup, flags, scroll switch and pager
 * state. All of this goes with the page count and contentPadding to y.d.a.
 */
package app.carousel.ui;

import androidx.compose.ui.platform.f3_2;

import f0.f0_2;
import f0.f0_2$b;
import f0.m1_2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import ii.o_2;

import ui.l_2;
import ui.p_2;

import v.r0_2;

import y.r_2;

import vi.m_2;

public final class PagerContent extends m_2 implements p_2 {
    public final r_2 pagerState;
    public final r0.f_2 modifier;
    public final m1_2<v0.d> pageBoundsState;
    public final float pageSpacing;
    public final int pageCount;
    public final float contentPadding;
    public final int changedFlags;
    public final ui.r_2<ViewBlueprint, r0.f_2, f0.i_2, Integer, o_2> itemContent;
    public final l_2<Integer, ViewBlueprint> blueprintProvider;
    public final boolean scrollable;

    public PagerContent(r_2 pagerState, r0.f_2 modifier, m1_2<v0.d> pageBoundsState, float f, int i, float f2, int i2, ui.r_2<? super ViewBlueprint, ? super r0.f_2, ? super f0.i_2, ? super Integer, o_2> function4, l_2<? super Integer, ? extends ViewBlueprint> resultCallback, boolean z) {
        super(2);
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.pageBoundsState = pageBoundsState;
        this.pageSpacing = f;
        this.pageCount = i;
        this.contentPadding = f2;
        this.changedFlags = i2;
        this.itemContent = (ui.r_2<ViewBlueprint, r0.f_2, f0.i_2, Integer, o_2>) function4;
        this.blueprintProvider = (l_2<Integer, ViewBlueprint>) resultCallback;
        this.scrollable = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.i_2 composer = (f0.i_2) obj;
        // 11 is binary 1011, so only flags with bit 1 set and bits 0 and 3 clear, such as 2, lead
        // to composer.w(), and only while composer.q() is true.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.q()) {
            composer.w();
        } else {
            f0_2$b d = f0_2.a_5;
            composer.o(-696207815, this.pagerState);
            composer.e(1157296644);
            m1_2<v0.d> pageBoundsState = this.pageBoundsState;
            boolean changed = composer.E(pageBoundsState);
            Object f = composer.f();
            // The callback is rebuilt only when composer.E reports pageBoundsState as changed or
            // f() returns the f0.i_2.a_2.a sentinel; otherwise the stored one is reused.
            if (changed || f == f0.i_2.a_2.a) {
                f = new PagerLayoutCallback(pageBoundsState);
                composer.z(f);
            }
            composer.C();
            r0.f_2 modifier = f3_2.w(this.modifier, (l_2) f);
            // pageSpacing fills the first and third constructor arguments and 0 the second and
            // fourth.
            r0_2 paddingValues = new r0_2(this.pageSpacing, 0, this.pageSpacing, 0);
            int i = this.pageCount;
            r_2 pagerState = this.pagerState;
            float f2 = this.contentPadding;
            m0.a_2 pageContent = m0.b_2.b(composer, -705251789, new PagerItemContent(this.itemContent, this.blueprintProvider, this.changedFlags, this.scrollable, pagerState));
            // The first flags word is rearranged from changedFlags. Bits 7 to 9 move to bits 1 to
            // 3 (shift right 6, mask 14), and bits 4 to 6 move to bits 7 to 9 (shift left 3, mask
            // 896).
            y.d.a(i, modifier, pagerState, paddingValues, null, 0, f2, null, null, false, false, null, null, pageContent, composer, (this.changedFlags >> 6 & 14) | (this.changedFlags << 3 & 896), 3072, 8112);
            composer.B();
        }
        return o_2.a;
    }
}
