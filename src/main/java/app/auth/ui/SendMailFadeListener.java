/*
 * Crossfades the send-mail container out and the send-complete container in from one float
 * animation, writing both alphas to the fragment's view model.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class SendMailFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthFragment fragment;

    public SendMailFadeListener(YLAuthFragment fragment) {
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
            // Value 0.6 gives 0.4 to the send-mail container and 0.6 to the complete container;
            // non-Float values skip the frame.
            fragment.getViewModel().getSendMailContainerAlpha().setValue(1.0F - progress);
            fragment.getViewModel().getSendMailCompleteContainerAlpha().setValue(progress);
        }

    }
}
