/*
 * Per-frame handler for an image crossfade. It reads the float progress and writes it into one
 * entry of the shared GL image list. At the midpoint it moves the activity's image index forward.
 * The AtomicReference comes from the creator and must not already hold true for the switch to
 * happen; this listener only ever sets it to true.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Drives the image-switch progress and, once past the midpoint, advances the activity's image
 * index exactly once per animation, using switchState as the already-switched flag.
 */
public final class ImageSwitchListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthActivity activity;
    public final AtomicReference<Boolean> switchState;

    public ImageSwitchListener(AtomicReference<Boolean> switchState, YLAuthActivity activity) {
        this.activity = activity;
        this.switchState = switchState;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        YLAuthActivity.Companion companion = YLAuthActivity.Companion;
        YLAuthActivity activity = this.activity;
        AtomicReference<Boolean> switchState = this.switchState;
        Object animatedValue = animator.getAnimatedValue();
        Number number = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (number != null) {
            float progress = number.floatValue();
            YLAuthActivity.GLSupport support = YLAuthActivity.GLSupport.INSTANCE;
            // With fewer than two images there is nothing to switch to, so the frame is ignored.
            if (support.getImageInfo().size() >= 2) {
                // Adding size before subtracting 1 keeps the index non-negative: size 3 and
                // imageIndex 0 give (0+3-1)%3 = 2 rather than -1.
                int previousIndex = (activity.imageIndex + support.getImageInfo().size() - 1) % support.getImageInfo().size();
                int currentIndex = activity.imageIndex % support.getImageInfo().size();
                int nextIndex = (activity.imageIndex + 1) % support.getImageInfo().size();
                // After the switch, the previous index names the image that was current, so that
                // image keeps receiving progress. For example, size 3 and index 4: image 1 gets
                // progress; after the switch the index is 5 and the previous index is again 1.
                if (Boolean.TRUE.equals(switchState.get())) {
                    support.getImageInfo().get(previousIndex).setProgress(progress);
                } else {
                    support.getImageInfo().get(currentIndex).setProgress(progress);
                }

                // Past the midpoint the next image becomes the current one.
                if (progress > 0.5F && !Boolean.TRUE.equals(switchState.get())) {
                    // The incoming image starts from progress 0 before it becomes current.
                    support.getImageInfo().get(nextIndex).setProgress(0.0F);
                    ++activity.imageIndex;
                    support.setImageInfoIndex(activity.imageIndex);
                    switchState.set(true);
                }
            }
        }

    }
}
