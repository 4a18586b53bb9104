/*
 * Fades the splash container out while the input container fades in, both driven by one float
 * animation value written into the fragment's view model.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class SplashFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthFragment fragment;

    public SplashFadeListener(YLAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        YLAuthFragment.Companion companion = YLAuthFragment.Companion;
        YLAuthFragment fragment = this.fragment;
        Object animatedValue = animator.getAnimatedValue();
        Number number = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (number != null) {
            float progress = number.floatValue();
            // Value 0.2 leaves the splash container at 0.8 and the input container at 0.2; the two
            // always sum to 1.
            fragment.getViewModel().getSplashContainerAlpha().setValue(1.0F - progress);
            fragment.getViewModel().getInputContainerAlpha().setValue(progress);
        }

    }
}
