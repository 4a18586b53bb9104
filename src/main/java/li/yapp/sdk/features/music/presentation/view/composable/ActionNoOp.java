/*
 * Shared zero-argument function that does nothing and returns Unit, for use wherever an empty
 * action is required.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ActionNoOp extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * A single shared instance, since the function holds no state.
     */
    public static final ActionNoOp INSTANCE = new ActionNoOp();

    public ActionNoOp() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
