package li.yapp.sdk.core.presentation.view;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

/**
 * Slides the media player container and the tab bar in step from each animation frame.
 */
public final class MediaPlayerAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FrameLayout mediaPlayerContainer;
    public final int offsetY;
    public final YLMainActivity activity;

    public MediaPlayerAnimatorUpdateListener(FrameLayout frameLayout, int i, YLMainActivity yLMainActivity) {
        this.mediaPlayerContainer = frameLayout;
        this.offsetY = i;
        this.activity = yLMainActivity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        FrameLayout mediaPlayerContainer = this.mediaPlayerContainer;
        YLMainActivity activity = this.activity;
        // The animated value is read through its string form, so it must print as a float.
        float parseFloat = Float.parseFloat(it.getAnimatedValue().toString());
        String TAG = YLMainActivity.TAG;
        float y = (float) this.offsetY;
        // With offsetY 200 and value 0.25, the container moves 50 px and the tab bar gets 0.75.
        mediaPlayerContainer.setTranslationY(y * parseFloat);
        activity.setTabBarTransitionY(1.0f - parseFloat);
    }
}
