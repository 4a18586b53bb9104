/*
 * One-argument function that takes a Number, reads it as a float, drops it and returns Unit, with
 * no effect.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SpeedNoOpAlt extends Lambda implements Function1 {
    /**
     * Stateless, so a single static instance is reused.
     */
    public static final SpeedNoOpAlt INSTANCE = new SpeedNoOpAlt();

    public SpeedNoOpAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).floatValue();
        return Unit.INSTANCE;
    }
}
