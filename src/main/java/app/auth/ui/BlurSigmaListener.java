/*
 * Feeds each animation frame's float value into the shared GL support singleton as the blur sigma.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

public final class BlurSigmaListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        YLAuthActivity.Companion companion = YLAuthActivity.Companion;
        Object animatedValue = animator.getAnimatedValue();
        // Only a Float value is used; any other value, such as an Integer from an int animator,
        // leaves the sigma unchanged for that frame.
        Number number = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (number != null) {
            float sigma = number.floatValue();
            YLAuthActivity.GLSupport.INSTANCE.setBlurSigma(sigma);
        }

    }
}
