/*
 * Holds every argument of a CarouselKt PageControlButton call, from the j_2 state and r0.f_2 value
 * through the value stored as indicatorColors, the image Uri, size, shape, selected page and click
 * callback. It replays that call when invoked with a f0.i_2 composer as the first argument. The
 * second argument is only unboxed and dropped, and the constructor's last parameter becomes
 * changedFlags.
 */
package app.carousel.ui;

import android.net.Uri;

import androidx.datastore.preferences.protobuf.k1_2;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

import ii.o_2;

import ui.a_2;
import ui.p_2;

import v.j_2;
import v.q0_2;

import vi.m_2;

public final class CarouselPageControlContent extends m_2 implements p_2 {
    public final int changedFlags;
    public final r0.a_2.b_2 indicatorColors;
    public final Uri imageUri;
    public final j_2 pagerState;
    public final a_2<o_2> onClick;
    public final int selectedPage;
    public final r0.f_2 modifier;
    public final q0_2 shape;
    public final float size;
    public final boolean enabled;


    public CarouselPageControlContent(j_2 pagerState, r0.f_2 modifier, boolean enabled, r0.a_2.b_2 indicatorColors, Uri uri, float size, q0_2 shape, int selectedPage, a_2<o_2> function0, int changedFlags) {
        super(2);
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.indicatorColors = indicatorColors;
        this.imageUri = uri;
        this.size = size;
        this.shape = shape;
        this.selectedPage = selectedPage;
        this.onClick = function0;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0.i_2 composer = (f0.i_2) obj;
        ((Number) obj2).intValue();

        // Arguments go out in the constructor's order, and the flags passed on are changedFlags
        // with bit 0 set, routed through k1_2.V.
        CarouselKt._access$PageControlButton_eHTjO5g(this.pagerState, this.modifier, this.enabled, this.indicatorColors, this.imageUri, this.size ,this.shape, this.selectedPage, this.onClick, composer, k1_2.V(this.changedFlags | 1));
        return o_2.a;
    }
}
