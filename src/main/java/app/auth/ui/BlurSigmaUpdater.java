/*
 * Copies the current float value of the animation into the shared GL support singleton as the blur
 * sigma on every frame.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

public final class BlurSigmaUpdater implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        YLAuthActivity.Companion companion = YLAuthActivity.Companion;
        Object animatedValue = animator.getAnimatedValue();
        // A non-Float animated value yields null here, and that frame is skipped without touching
        // the sigma.
        Number number = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (number != null) {
            float sigma = number.floatValue();
            YLAuthActivity.GLSupport.INSTANCE.setBlurSigma(sigma);
        }

    }
}
