package li.yapp.sdk.features.music.presentation.view.composable;

import ii.o_2;

import ui.l_2;

import vi.m_2;

/**
 * Speed callback that takes a speed and does nothing with it.
 */
public final class SpeedNoOp extends m_2 implements l_2 {
    public static final SpeedNoOp INSTANCE = new SpeedNoOp();

    public SpeedNoOp() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).floatValue();
        return o_2.a;
    }
}
