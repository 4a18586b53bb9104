/*
 * Slides the shop list pager while an animator runs and keeps the map's bottom padding in step
 * with it. Each frame turns the animated value into a vertical offset and a new bottom padding.
 * The padding is stored on the fragment and passed to the map, together with topPadding, if the
 * map exists.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.animation.ValueAnimator;
import android.os.RemoteException;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class ShopListSlideListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPager viewPager;
    public final YLShopMapFragment fragment;

    /**
     * translationRange is the pager's offset in pixels when the animated value reaches 1.
     */
    public ShopListSlideListener(ViewPager viewPager, int translationRange, YLShopMapFragment fragment) {
        this.viewPager = viewPager;
        this.translationRange = translationRange;
        this.fragment = fragment;
    }

    public final int translationRange;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
        final View shopList = viewPager;
        Intrinsics.checkNotNullParameter(shopList, "$shopList");
        final YLShopMapFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "valueAnimator");
        // The value goes through toString and parseFloat, so any Number the animator yields is
        // accepted.
        float fraction = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
        // For example, a fraction of 0.25 with translationRange 400 moves the list down by 100.
        shopList.setTranslationY(fraction * translationRange);
        // Padding shrinks as the list leaves: with listMarginBottom 200 and fraction 0.25 it
        // becomes (1-0.25)*200 = 150, and at fraction 1 it becomes 0. The fragment field is
        // written so that MapReadyCallback reads the current value.
        int newBottomPadding = this$0.bottomPadding = (int) ((1 - fraction) * this$0.listMarginBottom);
        GoogleMap googleMap = this$0.googleMap;
        // Before the map is ready, only the field is updated.
        if (googleMap != null) {
            int padding = this$0.topPadding;
            try {
                wb.b_2 delegate = googleMap.a;
                delegate.h0(padding, newBottomPadding);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
    }
}
