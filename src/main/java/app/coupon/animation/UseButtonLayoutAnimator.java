/*
 * Collapses the use button and its surroundings to zero, as a ValueAnimator update listener whose
 * integer value runs from startValue to zero. Each frame derives progress from that value and
 * shrinks the button's height and its start, end and bottom margins from stored starting sizes
 * towards zero, while its top margin follows the value. When startValue is nonzero it also fades
 * out the expiration date views and the confirmation container. It collapses the use container's
 * bottom margin, bottom padding and corner radius and the coupon container's bottom padding, all
 * through the fragment's binding, which must be assigned.
 */
package app.coupon.animation;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.cardview.widget.CardView;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UseButtonLayoutAnimator implements AnimatorUpdateListener {
  /**
   * Starting top margin of the button and the animator's first value; the fades run only when it
   * is nonzero.
   */
  public final int startValue;
  public final MarginLayoutParams buttonLayoutParams;
  public final int startHeight;
  public final int startMarginStart;
  public final int startMarginEnd;
  public final int startMarginBottom;
  public final YLCouponDetailFragment fragment;
  public final MarginLayoutParams containerLayoutParams;
  public final int startContainerMarginBottom;

  public UseButtonLayoutAnimator(int startValue, MarginLayoutParams buttonLayoutParams, int startHeight,
      int startMarginStart, int startMarginEnd, int startMarginBottom, YLCouponDetailFragment fragment,
      MarginLayoutParams containerLayoutParams, int startContainerMarginBottom) {
    this.startValue = startValue;
    this.buttonLayoutParams = buttonLayoutParams;
    this.startHeight = startHeight;
    this.startMarginStart = startMarginStart;
    this.startMarginEnd = startMarginEnd;
    this.startMarginBottom = startMarginBottom;
    this.fragment = fragment;
    this.containerLayoutParams = containerLayoutParams;
    this.startContainerMarginBottom = startContainerMarginBottom;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
    MarginLayoutParams buttonLayoutParams = this.buttonLayoutParams;
    Intrinsics.checkNotNullParameter(buttonLayoutParams, "$buttonLayoutParams");
    YLCouponDetailFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    MarginLayoutParams containerLayoutParams = this.containerLayoutParams;
    Intrinsics.checkNotNullParameter(containerLayoutParams, "$containerLayoutParams");
    Intrinsics.checkNotNullParameter(animation, "animation");
    Object animatedValue = animation.getAnimatedValue();
    Number value = animatedValue instanceof Integer ? (Number) animatedValue : null;
    // Non-Integer animated values leave every view unchanged for that frame.
    if (value != null) {
      int num = value.intValue();
      int startValue = this.startValue;
      float range = 0 - startValue;
      // Fraction of the way from the start value towards zero
      float progress = (num - startValue) / range;
      int startHeight = this.startHeight;
      // Height falls linearly to 0: startHeight 120 at progress 0.25 gives 90.
      buttonLayoutParams.height = (int) ((0 - startHeight) * progress) + startHeight;
      int startMarginStart = this.startMarginStart;
      int startMarginEnd = this.startMarginEnd;
      int startMarginBottom = this.startMarginBottom;
      // Start, end and bottom margins shrink to 0 the same way, while the top margin is recomputed
      // from progress and so tracks the animated value.
      buttonLayoutParams.setMargins(
          startMarginStart + (int) ((0 - startMarginStart) * progress),
          (int) (range * progress) + startValue,
          startMarginEnd + (int) ((0 - startMarginEnd) * progress),
          startMarginBottom + (int) ((0 - startMarginBottom) * progress)
      );

      FragmentCouponDetailBinding binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      binding.useButton.setLayoutParams(buttonLayoutParams);
      if (startValue != 0) {
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        View expirationDateLabel = binding.expirationDateLabel;
        // The expiration date label and the date fade out linearly together, with alpha 1 minus
        // progress.
        float alpha = 1.0F - progress;
        expirationDateLabel.setAlpha(alpha);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        binding.expirationDate.setAlpha(alpha);
        binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        // The confirmation container is already invisible by the midpoint: progress 0.25 gives
        // 0.5.
        binding.confirmationContainer.setAlpha(progress < 0.5F ? 1.0F - 2.0F * progress : 0.0F);
      }

      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      CardView useContainer = binding.useContainer;
      Intrinsics.checkNotNullExpressionValue(useContainer, "binding.useContainer");
      int marginStart = containerLayoutParams.getMarginStart();
      int topMargin = containerLayoutParams.topMargin;
      int marginEnd = containerLayoutParams.getMarginEnd();
      int startContainerMarginBottom = this.startContainerMarginBottom;
      // Only the bottom margin changes, from the stored startContainerMarginBottom to 0; the other
      // three margins are kept as read.
      containerLayoutParams.setMargins(marginStart, topMargin, marginEnd,
          startContainerMarginBottom + (int) ((0 - startContainerMarginBottom) * progress));
      useContainer.setLayoutParams(containerLayoutParams);
      // Unlike the margins, padding is read back from the view each frame, so the shrink
      // compounds: padding 40 becomes 30 at progress 0.25, then 15 at progress 0.5, and 0 at
      // progress 1.
      int paddingBottom = useContainer.getPaddingBottom();
      useContainer.setPadding(useContainer.getPaddingLeft(), useContainer.getPaddingTop(),
          useContainer.getPaddingRight(), paddingBottom + (int) ((0 - paddingBottom) * progress));
      binding = fragment.binding;
      if (binding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      View couponContainer = binding.couponContainer;
      Intrinsics.checkNotNullExpressionValue(couponContainer, "binding.couponContainer");
      // Coupon container bottom padding follows the same read-back rule, so it too reaches 0 on a
      // frame where progress is 1.
      int couponPaddingBottom = couponContainer.getPaddingBottom();
      couponContainer.setPadding(couponContainer.getPaddingLeft(), couponContainer.getPaddingTop(),
          couponContainer.getPaddingRight(), couponPaddingBottom + (int) ((0 - couponPaddingBottom) * progress));
      // Radius also compounds, but only the whole-number part of each decrement is applied: radius
      // 8.0 at progress 0.5 becomes 4.0.
      float radius = useContainer.getRadius();
      useContainer.setRadius(radius + (int) ((0 - radius) * progress));
    }
  }
}
