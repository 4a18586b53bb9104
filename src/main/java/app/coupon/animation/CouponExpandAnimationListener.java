/*
 * Animator update listener that enlarges a coupon cell and then opens the detail screen. Each
 * frame it reads the animated Float and scales it into a factor that rises with the value. From
 * that factor it sets the cell's margins, the title's padding and text size, and the subtitle's
 * paddings and text size. Once the factor passes 0.8 while the shared BooleanRef is true, it
 * builds four shared-element pairs, calls showCouponDetail and clears the flag, so later frames
 * skip the hand-off. Frames whose value is not a Float are ignored.
 */
package app.coupon.animation;

import android.animation.ValueAnimator;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 쿠폰 셀을 확대하며 상세 화면으로 전환하는 애니메이션 리스너.
 */
public final class CouponExpandAnimationListener implements ValueAnimator.AnimatorUpdateListener {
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
    /**
     * Mutable flag shared with whoever built this listener. True allows the detail transition, and
     * this listener clears it after firing.
     */
    public final Ref.BooleanRef needsTransition;
    public final YLCouponFragment fragment;
    public final YLCouponCell cell;

    public CouponExpandAnimationListener(ViewGroup.MarginLayoutParams params, int smBase, int smDelta, int emBase,
            int bmBase, int bmDelta, View view, int imgFrom, int imgTo, TextView title,
            int titleFrom, int titleTo, int pLeftFrom, int pLeftTo, int pTopFrom, int pTopTo,
            int pRightFrom, int pRightTo, int pBottomFrom, int pBottomTo,
            TextView subtitle, float subFrom, float subTo,
            Ref.BooleanRef needsTransition, YLCouponFragment fragment, YLCouponCell cell) {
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
        this.needsTransition = needsTransition;
        this.fragment = fragment;
        this.cell = cell;
    }

    /** 쿠폰 클릭 시 확대 애니메이션 */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        YLCouponFragment.Companion companion = YLCouponFragment.Companion;
        ViewGroup.MarginLayoutParams layoutParams = this.layoutParams;
        Intrinsics.checkNotNullParameter(layoutParams, "$layoutParams");
        View cellView = this.cellView;
        Intrinsics.checkNotNullParameter(cellView, "$v");
        Ref.BooleanRef needsTransition = this.needsTransition;
        YLCouponFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        YLCouponCell cell = this.cell;
        Intrinsics.checkNotNullParameter(cell, "$cell");
        Intrinsics.checkNotNullParameter(animation, "animation");
        Object animatedValue = animation.getAnimatedValue();
        Float progress = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (progress != null) {
            // The factor is value / 0.01, so 0.005 gives 0.5 and 0.01 gives 1. This mirrors the
            // collapse listener's 1 - value / 0.01.
            float fFloatValue = progress.floatValue() / 0.01f;
            // One truncated offset from startMarginDelta is added to both the start and end bases.
            // Example: delta 200 at factor 0.5 gives (int)(2 * 0.5) = 1.
            int iFloatValue = (int) ((this.startMarginDelta * 0.01f) * fFloatValue);
            layoutParams.setMarginStart(this.startMarginBase + iFloatValue);
            layoutParams.setMarginEnd(this.endMarginBase + iFloatValue);
            // The bottom margin moves twice as fast. Example: delta 300 at factor 1 adds (int)(3 *
            // 1 * 2) = 6.
            int iFloatValue2 = (int) (((this.bottomMarginDelta * 0.01f) * fFloatValue) * 2);
            layoutParams.bottomMargin = this.bottomMarginBase + iFloatValue2;
            cellView.setLayoutParams(layoutParams);
            // 타이틀 패딩 보간
            int iFloatValue3 = (int) (((this.imagePaddingTo - this.imagePaddingFrom) * fFloatValue) + this.imagePaddingFrom);
            TextView textView = this.titleView;
            textView.setPadding(iFloatValue3, iFloatValue3, iFloatValue3, iFloatValue3);
            // 타이틀 폰트사이즈변경 (px 단위)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleTextSizeFrom + ((this.titleTextSizeTo - this.titleTextSizeFrom) * fFloatValue));
            // Each subtitle side interpolates separately between its own from and to values.
            int iFloatValue4 = (int) (((this.textPaddingLeftTo - this.textPaddingLeftFrom) * fFloatValue) + this.textPaddingLeftFrom);
            int iFloatValue5 = (int) (((this.textPaddingTopTo - this.textPaddingTopFrom) * fFloatValue) + this.textPaddingTopFrom);
            int iFloatValue6 = (int) (((this.textPaddingRightTo - this.textPaddingRightFrom) * fFloatValue) + this.textPaddingRightFrom);
            int iFloatValue7 = (int) (((this.textPaddingBottomTo - this.textPaddingBottomFrom) * fFloatValue) + this.textPaddingBottomFrom);
            TextView textView2 = this.subtitleView;
            textView2.setPadding(iFloatValue4, iFloatValue5, iFloatValue6, iFloatValue7);
            // 서브타이틀 폰트사이즈변경 (px 단위)
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.subtitleTextSizeFrom + ((this.subtitleTextSizeTo - this.subtitleTextSizeFrom) * fFloatValue));
            // 80%넘으면 상세 화면으로 전환 (한 번만)
            if (fFloatValue > 0.8f && needsTransition.element) {
                // Each child view is found by id inside the cell; if an id is absent, its Pair
                // carries a null view.
                View viewFindViewById = cellView.findViewById(R.id.image);
                View viewFindViewById_2 = cellView.findViewById(R.id.image_title_container);
                View viewFindViewById_3 = cellView.findViewById(R.id.title);
                // 공유 요소 전환에 쓸 뷰와 전환 이름 쌍
                Pair<View, String>[] pairArr = new Pair[4];
                pairArr[0] = new Pair<>(cellView, fragment.getString(R.string.element_coupon_container));
                pairArr[1] = new Pair<>(viewFindViewById, fragment.getString(R.string.element_coupon_image));
                pairArr[2] = new Pair<>(viewFindViewById_2, fragment.getString(R.string.element_coupon_image_no_image));
                pairArr[3] = new Pair<>(viewFindViewById_3, fragment.getString(R.string.element_coupon_title));
                fragment.showCouponDetail(cell, pairArr);
                // The flag is cleared only after the call returns, so if showCouponDetail throws,
                // the flag stays true and a later frame past 0.8 tries again.
                needsTransition.element = false;
            }
        }
    }
}
