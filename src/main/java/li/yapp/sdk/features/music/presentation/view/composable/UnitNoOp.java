/*
 * Stateless zero-argument function that returns Unit and does nothing, shared through one static
 * instance.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class UnitNoOp extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final UnitNoOp INSTANCE = new UnitNoOp();

    public UnitNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
