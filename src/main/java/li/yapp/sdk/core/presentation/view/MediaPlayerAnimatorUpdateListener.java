/*
 * On each animation frame, this slides the media-player container down by maxTranslation times the
 * animated progress. It also moves the tab bar and the content padding by the remaining fraction,
 * so the two motions stay complementary.
 */
package li.yapp.sdk.core.presentation.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;

public final class MediaPlayerAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout mediaPlayerContainer;
    public final int maxTranslation;
    public final YLMainActivity activity;

    public MediaPlayerAnimatorUpdateListener(FrameLayout mediaPlayerContainer, int maxTranslation, YLMainActivity activity) {
        this.mediaPlayerContainer = mediaPlayerContainer;
        this.maxTranslation = maxTranslation;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        YLMainActivity.Companion companion = YLMainActivity.Companion;
        View container = this.mediaPlayerContainer;
        YLMainActivity activity = this.activity;
        // Parses the animated value through its string form, so it must print as a float. For
        // example, progress 0.25 with maxTranslation 200 gives translationY 50 and remaining 0.75.
        float progress = Float.parseFloat(it.getAnimatedValue().toString());
        container.setTranslationY(this.maxTranslation * progress);
        // Passed as a fraction, not in pixels; at progress 1 the tab bar and padding both receive
        // 0.
        float remaining = 1 - progress;
        activity.setTabBarTransitionY(remaining);
        activity.setContentPaddingBottom(remaining);
    }
}
