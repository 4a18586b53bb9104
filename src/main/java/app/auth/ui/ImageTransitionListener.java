/*
 * Updates the shared GL image list from a float animation progress. It moves the activity's image
 * index on once, when progress first passes 0.5. The shared AtomicReference records whether that
 * move has happened and is only ever set to true here. A reference already holding true means no
 * switch, and progress goes to the previous image.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Same logic as ImageSwitchListener: updates image progress and advances the image index once past
 * the midpoint, guarded by switchState.
 */
public final class ImageTransitionListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthActivity activity;
    public final AtomicReference<Boolean> switchState;

    public ImageTransitionListener(AtomicReference<Boolean> switchState, YLAuthActivity activity) {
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
            // Lists of size 0 or 1 are skipped, since the modulo indices below need at least two
            // entries to differ.
            if (support.getImageInfo().size() >= 2) {
                // The extra + size avoids a negative remainder when imageIndex is 0. For example,
                // size 4 gives (0+4-1)%4 = 3.
                int previousIndex = (activity.imageIndex + support.getImageInfo().size() - 1) % support.getImageInfo().size();
                int currentIndex = activity.imageIndex % support.getImageInfo().size();
                int nextIndex = (activity.imageIndex + 1) % support.getImageInfo().size();
                // Once switched, previous is the image that was current before the increment. For
                // example, size 2 and index 2: image 0 gets progress; after the switch the index
                // is 3 and previous is 0 again.
                if (Boolean.TRUE.equals(switchState.get())) {
                    support.getImageInfo().get(previousIndex).setProgress(progress);
                } else {
                    support.getImageInfo().get(currentIndex).setProgress(progress);
                }

                // Past the midpoint the next image becomes the current one.
                if (progress > 0.5F && !Boolean.TRUE.equals(switchState.get())) {
                    // The image about to become current is reset to progress 0 first.
                    support.getImageInfo().get(nextIndex).setProgress(0.0F);
                    ++activity.imageIndex;
                    support.setImageInfoIndex(activity.imageIndex);
                    switchState.set(true);
                }
            }
        }

    }
}
