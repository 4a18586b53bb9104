/*
 * Crossfades two containers from one float animation. The input container's alpha in the
 * fragment's view model follows the value, and the forget container's alpha is its complement.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class InputFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthFragment fragment;

    public InputFadeListener(YLAuthFragment fragment) {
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
            fragment.getViewModel().getInputContainerAlpha().setValue(progress);
            // At 0.25 the input container is 0.25 and the forget container 0.75, so the two alphas
            // always sum to 1.
            fragment.getViewModel().getForgetContainerAlpha().setValue(1.0F - progress);
        }

    }
}
