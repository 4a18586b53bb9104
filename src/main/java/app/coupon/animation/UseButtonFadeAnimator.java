/*
 * Shifts the use button's bottom margin and splits the run into two halves, as a ValueAnimator
 * update listener. In the first half the confirmation container and the use button fade out. In
 * the second half the countdown container fades in while sliding down from 10dp above its place to
 * a top margin of zero. Progress is the fraction of the way from startValue to endValue reached by
 * the current integer value, and every view is reached through the fragment's binding, which must
 * be assigned.
 */
package app.coupon.animation;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UseButtonFadeAnimator implements AnimatorUpdateListener {
  public final int startValue;
  /**
   * Must differ from startValue, since their difference is the divisor for progress.
   */
  public final int endValue;
  public final MarginLayoutParams useButtonLayoutParams;
  public final YLCouponDetailFragment fragment;

  public UseButtonFadeAnimator(int startValue, int endValue, MarginLayoutParams useButtonLayoutParams,
      YLCouponDetailFragment fragment) {
    this.startValue = startValue;
    this.endValue = endValue;
    this.useButtonLayoutParams = useButtonLayoutParams;
    this.fragment = fragment;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
    MarginLayoutParams textFadeLayoutParams = this.useButtonLayoutParams;
    Intrinsics.checkNotNullParameter(textFadeLayoutParams, "$useButtonLayoutParams");
    YLCouponDetailFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(animation, "animation");
    Object animatedValue = animation.getAnimatedValue();
    // Only Integer animated values are handled; any other kind skips the frame.
    Number value = animatedValue instanceof Integer ? (Number) animatedValue : null;
    if (value != null) {
      int num = value.intValue();
      int startValue = this.startValue;
      float range = endValue - startValue;
      // Fraction of the way from the start value to the end value
      float progress = (num - startValue) / range;
      // Keeps the start, top and end margins and sets the bottom margin to roughly the current
      // value: with startValue 0, endValue 100 and num 25, progress is 0.25 and the bottom margin
      // is 25.
      textFadeLayoutParams.setMargins(textFadeLayoutParams.getMarginStart(), textFadeLayoutParams.topMargin,
          textFadeLayoutParams.getMarginEnd(), startValue + (int) (range * progress));
      FragmentCouponDetailBinding binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      binding.useButton.setLayoutParams(textFadeLayoutParams);
      float countdownAlpha = 0.0F;
      float alpha;
      // Fade-out over the first half: progress 0.25 gives alpha 0.5, and from progress 0.5 on the
      // alpha stays 0.
      if (progress < 0.5F) {
        alpha = 1.0F - progress * 2.0F;
      } else {
        alpha = 0.0F;
      }

      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      binding.confirmationContainer.setAlpha(alpha);
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      binding.useButton.setAlpha(alpha);
      // Mirror of the fade-out: countdown alpha is 0 until the midpoint, then progress 0.75 gives
      // 0.5 and progress 1 gives 1.
      if (!(progress < 0.5F)) {
        countdownAlpha = (progress - 0.5F) * 2.0F;
      }

      // Starts 10dp above and slides down during the second half
      int countdownTopMargin = -(int) TypedValue.applyDimension(1, 10.0F,
          fragment.getResources().getDisplayMetrics());
      // Scales the -10dp offset towards zero over the second half: at density 2 the offset is
      // -20px, progress 0.75 gives -10 and progress 1 gives 0.
      if (!(progress < 0.5F)) {
        countdownTopMargin = (int) ((1.0F - (progress - 0.5F) * 2.0F) * countdownTopMargin);
      }

      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      binding.countdownContainer.setAlpha(countdownAlpha);
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      ViewGroup.LayoutParams countdownLayoutParams = binding.countdownContainer.getLayoutParams();
      MarginLayoutParams layoutParams;
      // The countdown margin is updated only when its layout params support margins; otherwise
      // only its alpha changes.
      if (countdownLayoutParams instanceof MarginLayoutParams) {
        layoutParams = (MarginLayoutParams) countdownLayoutParams;
      } else {
        layoutParams = null;
      }

      if (layoutParams != null) {
        layoutParams.topMargin = countdownTopMargin;
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        binding.countdownContainer.setLayoutParams(layoutParams);
      }
    }
  }
}
