/*
 * Resizes the use button towards a target height with zero side and bottom margins while swapping
 * which text shows, as a ValueAnimator update listener whose integer value runs from startValue to
 * zero. Each frame derives progress from the value, interpolates height from startHeight to
 * endHeight, shrinks the start, end and bottom margins to 0, and lets the top margin follow the
 * value. useButtonText fades out as useCouponButtonText fades in. When startValue is nonzero the
 * confirmation container fades out over the first half, with every view reached through the
 * fragment's binding, which must be assigned.
 */
package app.coupon.animation;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UseButtonTextFadeAnimator implements AnimatorUpdateListener {
  /**
   * Starting top margin and first animated value; the confirmation fade is applied only when it is
   * nonzero.
   */
  public final int startValue;
  public final MarginLayoutParams layoutParams;
  public final int startHeight;
  public final int endHeight;
  public final int startMarginStart;
  public final int startMarginEnd;
  public final int marginBottom;
  public final YLCouponDetailFragment fragment;

  public UseButtonTextFadeAnimator(int startValue, MarginLayoutParams layoutParams, int startHeight,
      int endHeight, int startMarginStart, int startMarginEnd, int marginBottom, YLCouponDetailFragment fragment) {
    this.startValue = startValue;
    this.layoutParams = layoutParams;
    this.startHeight = startHeight;
    this.endHeight = endHeight;
    this.startMarginStart = startMarginStart;
    this.startMarginEnd = startMarginEnd;
    this.marginBottom = marginBottom;
    this.fragment = fragment;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
    MarginLayoutParams buttonTextLayoutParams = this.layoutParams;
    Intrinsics.checkNotNullParameter(buttonTextLayoutParams, "$layoutParams");
    YLCouponDetailFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(animation, "animation");
    Object animatedValue = animation.getAnimatedValue();
    // Non-Integer animated values leave the views unchanged for that frame.
    Number value = animatedValue instanceof Integer ? (Number) animatedValue : null;
    if (value != null) {
      int num = value.intValue();
      int startValue = this.startValue;
      float range = 0 - startValue;
      // Fraction of the way from the start value towards zero
      float progress = (num - startValue) / range;
      int endHeight = this.endHeight;
      int startHeight = this.startHeight;
      // startHeight 100, endHeight 40 and progress 0.25 give a height of 85.
      buttonTextLayoutParams.height = (int) ((endHeight - startHeight) * progress) + startHeight;
      int startMarginStart = this.startMarginStart;
      int startMarginEnd = this.startMarginEnd;
      int marginBottom = this.marginBottom;
      // Side and bottom margins shrink from their stored values to 0, while the top margin is
      // recomputed to about the animated value.
      buttonTextLayoutParams.setMargins(
          (int) ((0 - startMarginStart) * progress) + startMarginStart,
          (int) (range * progress) + startValue,
          startMarginEnd + (int) ((0 - startMarginEnd) * progress),
          marginBottom + (int) ((0 - marginBottom) * progress)
      );
      FragmentCouponDetailBinding binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      binding.useButton.setLayoutParams(buttonTextLayoutParams);
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      View useCouponButtonText = binding.useCouponButtonText;
      // At progress 0.25 useButtonText has alpha 0.75 and useCouponButtonText 0.25, so the two
      // alphas always sum to 1.
      float textAlpha = -1.0F * progress + 1.0F;
      useCouponButtonText.setAlpha(1.0F - textAlpha);
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      binding.useButtonText.setAlpha(textAlpha);
      if (startValue != 0) {
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        // Progress 0.25 gives 0.5, and from the midpoint on the container stays fully transparent.
        binding.confirmationContainer.setAlpha(progress < 0.5F ? 1.0F - progress * 2.0F : 0.0F);
      }
    }
  }
}
