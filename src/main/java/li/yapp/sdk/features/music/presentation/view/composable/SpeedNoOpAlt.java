package li.yapp.sdk.features.music.presentation.view.composable;

import ii.o_2;

import ui.l_2;

import vi.m_2;

/**
 * Speed callback that reads its float argument and ignores it.
 */
public final class SpeedNoOpAlt extends m_2 implements l_2 {
    public static final SpeedNoOpAlt INSTANCE = new SpeedNoOpAlt();

    public SpeedNoOpAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).floatValue();
        return o_2.a;
    }
}
