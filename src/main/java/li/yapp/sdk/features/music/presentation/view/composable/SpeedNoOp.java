/*
 * Shared one-argument function that reads its argument as a float and discards it, so any Number
 * is accepted and nothing changes.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SpeedNoOp extends Lambda implements Function1 {
    /**
     * One stateless instance serves every caller.
     */
    public static final SpeedNoOp INSTANCE = new SpeedNoOp();

    public SpeedNoOp() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).floatValue();
        return Unit.INSTANCE;
    }
}
