/*
 * Deferred action that either moves a flip-animation ViewPager to a page or switches screen
 * brightness, depending on which constructor built it. For the fragment form, value is a page
 * index; for the activity form, it acts as an on/off switch.
 */
package listeners;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;
import li.yapp.sdk.model.YLBrightness;

public final class PageOrBrightnessRunnable implements Runnable {
    // 0: change the flip animation page, 1: switch the screen brightness
    public final int kind;
    public final int value;
    public final Object target;

    public PageOrBrightnessRunnable(Activity activity, int value) {
        kind = 1;
        this.value = value;
        this.target = activity;
    }

    public PageOrBrightnessRunnable(YLHomeFlipAnimationFragment fragment, int value) {
        kind = 0;
        this.target = fragment;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        int kind = this.kind;
        int value = this.value;
        switch (kind) {
            case 0:
                {
                    YLHomeFlipAnimationFragment fragment = (YLHomeFlipAnimationFragment) target;
                    ViewPager viewPager = fragment.viewPager;
                    if (viewPager == null) {
                        // A viewPager that was never assigned throws Kotlin's
                        // uninitialized-property exception instead of a NullPointerException; the
                        // throw null after it never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                    // Passing false jumps straight to the page without a smooth scroll.
                    viewPager.setCurrentItem(value, false);
                    return;
                }
            default:
                {
                    Activity activity = (Activity) target;
                    // Any positive value, such as 1 or 5, picks the high level; 0 or a negative
                    // value picks the reset level.
                    int brightness = value > 0 ? YLBrightness.INSTANCE.getBRIGHTNESS_HIGH()
                            : YLBrightness.INSTANCE.getBRIGHTNESS_RESET();
                    YLBrightness.INSTANCE.switchBrightness(activity, brightness);
                    return;
                }
        }
    }
}
