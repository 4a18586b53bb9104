/*
 * Moves the used-expiration label and date together while fading them in, as a ValueAnimator
 * update listener. The constructor captures two layout params objects with their base top margins
 * and the fragment. Each onAnimationUpdate call offsets both margins by the current integer value,
 * sets both views' alpha to how far that value has gone from startValue towards zero, and
 * reapplies the params through the fragment's binding, which must be assigned before the animator
 * runs.
 */
package app.coupon.animation;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.view.ViewGroup.MarginLayoutParams;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ExpirationUsedAnimator implements AnimatorUpdateListener {
  /**
   * Value the animator starts from; the run is expected to end at zero, and it must be nonzero for
   * progress to be a finite fraction.
   */
  public final float startValue;
  public final MarginLayoutParams labelLayoutParams;
  public final int labelTopMargin;
  public final MarginLayoutParams dateLayoutParams;
  public final int dateTopMargin;
  public final YLCouponDetailFragment fragment;

  public ExpirationUsedAnimator(float startValue, MarginLayoutParams labelLayoutParams, int labelTopMargin,
      MarginLayoutParams dateLayoutParams, int dateTopMargin, YLCouponDetailFragment fragment) {
    this.startValue = startValue;
    this.labelLayoutParams = labelLayoutParams;
    this.labelTopMargin = labelTopMargin;
    this.dateLayoutParams = dateLayoutParams;
    this.dateTopMargin = dateTopMargin;
    this.fragment = fragment;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
    MarginLayoutParams labelLayoutParams = this.labelLayoutParams;
    Intrinsics.checkNotNullParameter(labelLayoutParams, "$labelLayoutParams");
    MarginLayoutParams dateLayoutParams = this.dateLayoutParams;
    Intrinsics.checkNotNullParameter(dateLayoutParams, "$dateLayoutParams");
    YLCouponDetailFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(animation, "animation");
    Object animatedValue = animation.getAnimatedValue();
    // Animated values that are not Integer leave both views unchanged for that frame.
    Number value = animatedValue instanceof Integer ? (Number) animatedValue : null;
    if (value != null) {
      int num = value.intValue();
      float startValue = this.startValue;
      // Fraction of the way from the start value towards zero
      float progress = (num - (int) startValue) / -startValue;
      // With startValue -40, labelTopMargin 16 and num -20, progress is 0.5 and topMargin is -4;
      // at num 0 progress is 1 and the margin is back at 16.
      labelLayoutParams.topMargin = labelTopMargin + num;
      dateLayoutParams.topMargin = dateTopMargin + num;
      FragmentCouponDetailBinding binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // An unassigned binding throws UninitializedPropertyAccessException here, and each later
        // read of the binding repeats the same check.
        throw null;
      }

      // The params object is mutated in place, so it must be set on the view again for the new
      // margin to be laid out.
      binding.expirationUsedLabel.setLayoutParams(labelLayoutParams);
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      binding.expirationUsedLabel.setAlpha(progress);
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      binding.expirationUsedDate.setLayoutParams(dateLayoutParams);
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      binding.expirationUsedDate.setAlpha(progress);
    }
  }
}
