/*
 * One listener class serves two fade animations, selected by kind. Kind 0 treats target as the
 * auth activity and crossfades the shared GL images. Any other kind treats target as the auth
 * fragment and fades the input container out while the forget container fades in. Since target is
 * cast on each frame, a kind that does not match the target object's type throws
 * ClassCastException.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class ViewFadeListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 selects the activity branch; every other value selects the fragment branch.
     */
    public final int kind;
    public final Object target;

    public ViewFadeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                YLAuthActivity.Companion activityCompanion = YLAuthActivity.Companion;
                YLAuthActivity activity = (YLAuthActivity) target;
                Object activityValue = animator.getAnimatedValue();
                Number activityNumber = activityValue instanceof Float ? (Float) activityValue : null;
                if (activityNumber != null) {
                    float alpha = activityNumber.floatValue();
                    YLAuthActivity.GLSupport support = YLAuthActivity.GLSupport.INSTANCE;
                    // Fewer than two images means there is nothing to crossfade, so the frame is
                    // skipped.
                    if (support.getImageInfo().size() >= 2) {
                        // Worked case: size 3, imageIndex 5, alpha 0.3. Image (5+2)%3 = 1 gets 0.7
                        // and image 5%3 = 2 gets 0.3.
                        int size = support.getImageInfo().size();
                        // Fades the previous image out while the current one fades in.
                        ((YLAuthActivity.GLSupport.ImageInfo) support.getImageInfo().get((activity.imageIndex + size - 1) % size)).setAlpha(1.0F - alpha);
                        ((YLAuthActivity.GLSupport.ImageInfo) support.getImageInfo().get(activity.imageIndex % size))
                            .setAlpha(alpha);
                    }
                }

                return;
            default:
                YLAuthFragment.Companion fragmentCompanion = YLAuthFragment.Companion;
                YLAuthFragment fragment = (YLAuthFragment) target;
                Object fragmentValue = animator.getAnimatedValue();
                Number fragmentNumber = fragmentValue instanceof Float ? (Float) fragmentValue : null;
                if (fragmentNumber != null) {
                    float progress = fragmentNumber.floatValue();
                    // This is the reverse of InputFadeListener: the input container goes to 1 -
                    // progress and the forget container to progress.
                    fragment.getViewModel().getInputContainerAlpha().setValue(1.0F - progress);
                    fragment.getViewModel().getForgetContainerAlpha().setValue(progress);
                }

                return;
        }
    }
}
