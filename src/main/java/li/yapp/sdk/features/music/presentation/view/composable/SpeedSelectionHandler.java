/*
 * Handles a chosen speed. It stores the speed in the speed state, passes it to the callback and
 * then sets the captured Boolean state to false. SpeedSelectorContent remembers it as the list's
 * selection handler.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import f0.m1_2;

import ii.o_2;

import ui.l_2;

import vi.m_2;

public final class SpeedSelectionHandler extends m_2 implements l_2 {
    public final l_2<Float, o_2> $onSpeedChange;
    public final m1_2<Boolean> $selectedState;
    public final m1_2<Float> $speedState;

    public SpeedSelectionHandler(l_2<? super Float, o_2> resultCallback, m1_2<Float> mutableState, m1_2<Boolean> mutableState2) {
        super(1);
        this.$onSpeedChange = (l_2<Float, o_2>) resultCallback;
        this.$speedState = mutableState;
        this.$selectedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, choosing 1.5 writes 1.5 to the speed state, calls the callback with 1.5 and
        // then clears the flag.
        float f10 = ((Number) obj).floatValue();
        MusicChangeSpeedKt._access$MusicChangeSpeed$lambda$5(this.$speedState, f10);
        this.$onSpeedChange.invoke(Float.valueOf(f10));
        // Runs after the callback, so the callback still sees the flag as true.
        MusicChangeSpeedKt._access$MusicChangeSpeed$lambda$2(this.$selectedState, false);
        return o_2.a;
    }
}
