package li.yapp.sdk.features.music.presentation.view.composable;

import ii.o_2;

import vi.m_2;

/**
 * Argument-free callback that does nothing.
 */
public final class UnitNoOp extends m_2 implements ui.a_2 {
    public static final UnitNoOp INSTANCE = new UnitNoOp();

    public UnitNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return o_2.a;
    }
}
