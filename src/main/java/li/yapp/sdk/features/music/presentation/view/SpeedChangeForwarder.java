package li.yapp.sdk.features.music.presentation.view;

import ii.o_2;

import ui.l_2;

import vi.m_2;

/**
 * Passes a chosen speed on to the child fragment's speedController; its argument must be a Number.
 */
public final class SpeedChangeForwarder extends m_2 implements l_2 {
    public final YLMusicChildFragment $fragment;

    public SpeedChangeForwarder(YLMusicChildFragment yLMusicChildFragment) {
        super(1);
        this.$fragment = yLMusicChildFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument fails this cast with a ClassCastException.
        float f10 = ((Number) obj).floatValue();
        this.$fragment.speedController.onChangeSpeed(f10);
        return o_2.a;
    }
}
