/*
 * Animator update listener that plays the coupon cell enlargement in reverse. Each frame it reads
 * the animated Float and turns it into a factor that falls as the value rises. From that factor it
 * sets the cell's margins, the title's uniform padding and text size, and the subtitle's four
 * paddings and text size. Frames whose value is not a Float are ignored. All base, delta and
 * from/to values are fixed at construction, so no state changes between frames.
 */
package app.coupon.animation;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * 상세 화면에서 돌아올 때 쿠폰 셀을 원래 크기로 되돌리는 애니메이션 리스너.
 */
public final class CouponCollapseAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int startMarginBase, startMarginDelta, endMarginBase;
    public final int bottomMarginBase, bottomMarginDelta;
    public final View cellView;
    public final int imagePaddingFrom, imagePaddingTo, titleTextSizeFrom, titleTextSizeTo;
    public final int textPaddingLeftFrom, textPaddingLeftTo, textPaddingTopFrom, textPaddingTopTo;
    public final int textPaddingRightFrom, textPaddingRightTo, textPaddingBottomFrom, textPaddingBottomTo;
    public final TextView titleView;
    public final TextView subtitleView;
    public final float subtitleTextSizeFrom, subtitleTextSizeTo;

    public CouponCollapseAnimationListener(ViewGroup.MarginLayoutParams params, int smBase, int smDelta, int emBase,
            int bmBase, int bmDelta, View view, int imgFrom, int imgTo, TextView title,
            int titleFrom, int titleTo, int pLeftFrom, int pLeftTo, int pTopFrom, int pTopTo,
            int pRightFrom, int pRightTo, int pBottomFrom, int pBottomTo,
            TextView subtitle, float subFrom, float subTo) {
        this.layoutParams = params;
        this.startMarginBase = smBase; this.startMarginDelta = smDelta; this.endMarginBase = emBase;
        this.bottomMarginBase = bmBase; this.bottomMarginDelta = bmDelta;
        this.cellView = view;
        this.imagePaddingFrom = imgFrom; this.imagePaddingTo = imgTo;
        this.titleView = title;
        this.titleTextSizeFrom = titleFrom; this.titleTextSizeTo = titleTo;
        this.textPaddingLeftFrom = pLeftFrom; this.textPaddingLeftTo = pLeftTo;
        this.textPaddingTopFrom = pTopFrom; this.textPaddingTopTo = pTopTo;
        this.textPaddingRightFrom = pRightFrom; this.textPaddingRightTo = pRightTo;
        this.textPaddingBottomFrom = pBottomFrom; this.textPaddingBottomTo = pBottomTo;
        this.subtitleView = subtitle;
        this.subtitleTextSizeFrom = subFrom; this.subtitleTextSizeTo = subTo;
    }

    /** 이전으로 이동시 축소 애니메이션 */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        YLCouponFragment.Companion companion = YLCouponFragment.Companion;
        ViewGroup.MarginLayoutParams layoutParams = this.layoutParams;
        Intrinsics.checkNotNullParameter(layoutParams, "$layoutParams");
        View cellView = this.cellView;
        Intrinsics.checkNotNullParameter(cellView, "$v");
        Intrinsics.checkNotNullParameter(animation, "animation");
        Object animatedValue = animation.getAnimatedValue();
        Float progress = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (progress != null) {
            // The factor is 1 - value / 0.01. Example: value 0 gives 1, 0.005 gives 0.5 and 0.01
            // gives 0. A value above 0.01 makes the factor negative, which pushes every
            // interpolated size past its from value.
            float fFloatValue = 1.0f - (progress.floatValue() / 0.01f);
            // Each margin is base + delta * 0.01 * (1 - factor), truncated to int. Example: base
            // 16 and delta 200 give 16 at factor 1 and 18 at factor 0. The end margin reuses
            // startMarginDelta with its own base, and the bottom margin doubles its delta term.
            layoutParams.setMarginStart((int) ((this.startMarginBase + (this.startMarginDelta * 0.01f)) - ((this.startMarginDelta * 0.01f) * fFloatValue)));
            layoutParams.setMarginEnd((int) ((this.endMarginBase + (this.startMarginDelta * 0.01f)) - ((this.startMarginDelta * 0.01f) * fFloatValue)));
            layoutParams.bottomMargin = (int) ((this.bottomMarginBase + ((this.bottomMarginDelta * 0.01f) * 2)) - (((this.bottomMarginDelta * 0.01f) * fFloatValue) * 2));
            // The params object is mutated in place, so it must be set again for the cell to lay
            // out with the new margins.
            cellView.setLayoutParams(layoutParams);
            // 타이틀 패딩 보간
            int iFloatValue = (int) (((this.imagePaddingTo - this.imagePaddingFrom) * fFloatValue) + this.imagePaddingFrom);
            TextView textView = this.titleView;
            textView.setPadding(iFloatValue, iFloatValue, iFloatValue, iFloatValue);
            // 타이틀 폰트사이즈변경 (px 단위)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleTextSizeFrom + ((this.titleTextSizeTo - this.titleTextSizeFrom) * fFloatValue));
            // Each subtitle side uses the same interpolation with its own from/to pair, so the
            // sides can change at different rates.
            int iFloatValue2 = (int) (((this.textPaddingLeftTo - this.textPaddingLeftFrom) * fFloatValue) + this.textPaddingLeftFrom);
            int iFloatValue3 = (int) (((this.textPaddingTopTo - this.textPaddingTopFrom) * fFloatValue) + this.textPaddingTopFrom);
            int iFloatValue4 = (int) (((this.textPaddingRightTo - this.textPaddingRightFrom) * fFloatValue) + this.textPaddingRightFrom);
            int iFloatValue5 = (int) (((this.textPaddingBottomTo - this.textPaddingBottomFrom) * fFloatValue) + this.textPaddingBottomFrom);
            TextView textView2 = this.subtitleView;
            textView2.setPadding(iFloatValue2, iFloatValue3, iFloatValue4, iFloatValue5);
            // 서브타이틀 폰트사이즈변경 (px 단위)
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.subtitleTextSizeFrom + ((this.subtitleTextSizeTo - this.subtitleTextSizeFrom) * fFloatValue));
        }
    }
}
