/*
 * Zero-argument action that sets the captured show state to true through MusicChangeSpeedKt's
 * accessor. CurrentSpeedContent remembers it as the tap action on the current speed.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import f0.m1_2;

import ii.o_2;

import vi.m_2;

public final class EnableSpeedPickerAction extends m_2 implements ui.a_2 {
    public final m1_2<Boolean> $showState;

    public EnableSpeedPickerAction(m1_2<Boolean> mutableState) {
        super(0);
        this.$showState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Only ever writes true, so repeated taps leave the flag true.
        MusicChangeSpeedKt._access$MusicChangeSpeed$lambda$2(this.$showState, true);
        return o_2.a;
    }
}
