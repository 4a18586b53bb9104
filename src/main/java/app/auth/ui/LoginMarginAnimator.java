/*
 * Slides the login form by one animated offset and fades the inputs in near the end. Each frame
 * adds the truncated offset to seven start margins fixed at construction and writes each sum to a
 * view model margin LiveData. It also divides the offset by range to get the fraction that drives
 * the input fade.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class LoginMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The animated value is divided by this; the fade reaches alpha 1 only when the animated value
     * equals range.
     */
    public final int range;
    public final YLAuthFragment fragment;
    /**
     * Start margins are captured once, so each frame writes start plus the current offset instead
     * of adding to the previous frame's margin.
     */
    public final int logoMarginStart;
    public final int idLabelMarginStart;
    public final int idInputMarginStart;
    public final int idUnderlineMarginStart;
    public final int passwordLabelMarginStart;
    public final int passwordInputMarginStart;
    public final int passwordUnderlineMarginStart;

    public LoginMarginAnimator(int range, YLAuthFragment fragment, int logoMarginStart, int idLabelMarginStart, int idInputMarginStart, int idUnderlineMarginStart, int passwordLabelMarginStart, int passwordInputMarginStart, int passwordUnderlineMarginStart) {
        this.range = range;
        this.fragment = fragment;
        this.logoMarginStart = logoMarginStart;
        this.idLabelMarginStart = idLabelMarginStart;
        this.idInputMarginStart = idInputMarginStart;
        this.idUnderlineMarginStart = idUnderlineMarginStart;
        this.passwordLabelMarginStart = passwordLabelMarginStart;
        this.passwordInputMarginStart = passwordInputMarginStart;
        this.passwordUnderlineMarginStart = passwordUnderlineMarginStart;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        YLAuthFragment.Companion companion = YLAuthFragment.Companion;
        YLAuthFragment fragment = this.fragment;
        int logoMarginStart = this.logoMarginStart;
        int idLabelMarginStart = this.idLabelMarginStart;
        int idInputMarginStart = this.idInputMarginStart;
        int idUnderlineMarginStart = this.idUnderlineMarginStart;
        int passwordLabelMarginStart = this.passwordLabelMarginStart;
        int passwordInputMarginStart = this.passwordInputMarginStart;
        int passwordUnderlineMarginStart = this.passwordUnderlineMarginStart;
        Object animatedValue = animator.getAnimatedValue();
        Number number = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (number != null) {
            float progress = number.floatValue();
            // Only the fade uses this fraction; the margins below use the raw animated value.
            progress /= (float) this.range;
            // The (int) cast truncates toward zero. For example, offset 37.8 adds 37 to each
            // margin, and -2.5 adds -2.
            fragment.getViewModel().getLogoMarginTop().setValue(logoMarginStart + (int) number.floatValue());
            fragment.getViewModel().getIdLabelMarginTop().setValue(idLabelMarginStart + (int) number.floatValue());
            fragment.getViewModel().getIdInputMarginTop().setValue(idInputMarginStart + (int) number.floatValue());
            int margin = (int) number.floatValue() + idUnderlineMarginStart;
            fragment.getViewModel().getIdUnderlineMarginTop().setValue(margin);
            fragment.getViewModel().getPasswordLabelMarginTop().setValue(passwordLabelMarginStart + (int) number.floatValue());
            fragment.getViewModel().getPasswordInputMarginTop().setValue(passwordInputMarginStart + (int) number.floatValue());
            margin = (int) number.floatValue() + passwordUnderlineMarginStart;
            fragment.getViewModel().getPasswordUnderlineMarginTop().setValue(margin);
            // The inputs fade in during the last tenth of the animation.
            if (progress >= 0.9F) {
                // Worked case: range 200 and value 190 give progress 0.95 and alpha (0.95-0.9)*10
                // = 0.5. Value 200 gives alpha 1. Below 0.9 the alpha keeps whatever it last held.
                fragment.getViewModel().getInputAlpha().setValue((progress - 0.9F) * 10.0F);
            }
        }

    }
}
