package li.yapp.sdk.features.music.presentation.view.composable;

import ii.o_2;

import vi.m_2;

/**
 * Argument-free action that only returns the unit value.
 */
public final class ActionNoOp extends m_2 implements ui.a_2 {
    public static final ActionNoOp INSTANCE = new ActionNoOp();

    public ActionNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return o_2.a;
    }
}
