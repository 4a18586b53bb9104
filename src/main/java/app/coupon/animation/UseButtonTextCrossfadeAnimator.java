/*
 * Resizes the use button between two stored layouts and crossfades its two texts, as a
 * ValueAnimator update listener. Each frame turns the integer value into progress from startValue
 * to endValue. It interpolates the button's height and its start, end and bottom margins from
 * their start to their end values, with the top margin following the value, and splits alpha
 * between useCouponButtonText and useButtonText so the two always sum to 1. When startValue and
 * endValue differ it also fades in the confirmation container over the second half, all through
 * the fragment's binding, which must be assigned.
 */
package app.coupon.animation;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;


import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UseButtonTextCrossfadeAnimator implements AnimatorUpdateListener {
  public final int startHeight;
  public final int endHeight;
  public final int startMarginStart;
  public final int endMarginStart;
  public final int startMarginEnd;
  public final int endMarginEnd;
  public final int startMarginBottom;
  public final int endMarginBottom;
  /**
   * Alpha of useButtonText at progress 0; it rises linearly from here to 1 at progress 1.
   */
  public final float interpolator;
  public final MarginLayoutParams layoutParams;
  public final YLCouponDetailFragment fragment;
  public final int startValue;
  public final int endValue;

  public UseButtonTextCrossfadeAnimator(int startValue, int endValue, MarginLayoutParams layoutParams,
      int startHeight, int endHeight, int startMarginStart, int endMarginStart, int startMarginEnd,
      int endMarginEnd, int startMarginBottom, int endMarginBottom,
      YLCouponDetailFragment fragment, float interpolator) {
    this.startValue = startValue;
    this.endValue = endValue;
    this.layoutParams = layoutParams;
    this.startHeight = startHeight;
    this.endHeight = endHeight;
    this.startMarginStart = startMarginStart;
    this.endMarginStart = endMarginStart;
    this.startMarginEnd = startMarginEnd;
    this.endMarginEnd = endMarginEnd;
    this.startMarginBottom = startMarginBottom;
    this.endMarginBottom = endMarginBottom;
    this.fragment = fragment;
    this.interpolator = interpolator;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
    MarginLayoutParams layoutParams = this.layoutParams;
    Intrinsics.checkNotNullParameter(layoutParams, "$layoutParams");
    YLCouponDetailFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(animation, "animation");
    Object animatedValue = animation.getAnimatedValue();
    // Only Integer animated values are handled; any other kind skips the frame.
    Number value = animatedValue instanceof Integer ? (Number) animatedValue : null;
    if (value != null) {
      int num = value.intValue();
      int startValue = this.startValue;
      int endValue = this.endValue;
      // endValue must differ from startValue for progress to be a finite fraction; the
      // confirmation fade below runs only in that case.
      float range = endValue - startValue;
      // Fraction of the way from the start value to the end value
      float progress = (num - startValue) / range;
      int endHeight = this.endHeight;
      int startHeight = this.startHeight;
      // Linear blend: startHeight 100, endHeight 60 and progress 0.5 give 80.
      layoutParams.height = (int) ((endHeight - startHeight) * progress) + startHeight;
      int endMarginStart = this.endMarginStart;
      int startMarginStart = this.startMarginStart;
      int endMarginEnd = this.endMarginEnd;
      int startMarginEnd = this.startMarginEnd;
      int endMarginBottom = this.endMarginBottom;
      int startMarginBottom = this.startMarginBottom;
      // The start, end and bottom margins blend the same way; the top margin is recomputed from
      // progress and lands on about the current value.
      layoutParams.setMargins(
          (int) ((endMarginStart - startMarginStart) * progress) + startMarginStart,
          (int) (range * progress) + startValue,
          startMarginEnd + (int) ((endMarginEnd - startMarginEnd) * progress),
          startMarginBottom + (int) ((endMarginBottom - startMarginBottom) * progress)
      );
      FragmentCouponDetailBinding binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      binding.useButton.setLayoutParams(layoutParams);
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      View useCouponButtonText = binding.useCouponButtonText;
      float interpolator = this.interpolator;
      // With interpolator 0.3 and progress 0.5, textAlpha is 0.65, so useCouponButtonText gets
      // 0.35 and useButtonText gets 0.65.
      float textAlpha = (1.0F - interpolator) * progress + interpolator;
      useCouponButtonText.setAlpha(1.0F - textAlpha);
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      binding.useButtonText.setAlpha(textAlpha);
      if (startValue != endValue) {
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        // Reaches 0 at the midpoint and 1 at the end: progress 0.75 gives 0.5.
        binding.confirmationContainer.setAlpha((progress - 0.5F) * 2.0F);
      }
    }
  }
}
