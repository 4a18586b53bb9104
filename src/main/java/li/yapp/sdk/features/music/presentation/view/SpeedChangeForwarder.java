/*
 * One-argument Kotlin function that passes a playback speed to the child fragment's speed
 * controller and returns Unit.
 */
package li.yapp.sdk.features.music.presentation.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SpeedChangeForwarder extends Lambda implements Function1 {
    public final YLMusicChildFragment $fragment;

    public SpeedChangeForwarder(YLMusicChildFragment yLMusicChildFragment) {
        super(1);
        this.$fragment = yLMusicChildFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and read as a float; for example, Integer 2 is passed on as 2.0f.
        float f10 = ((Number) obj).floatValue();
        this.$fragment.speedController.onChangeSpeed(f10);
        return Unit.INSTANCE;
    }
}
