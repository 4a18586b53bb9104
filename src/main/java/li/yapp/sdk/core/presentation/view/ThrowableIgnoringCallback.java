/*
 * A stateless callback that accepts a Throwable, does nothing with it and returns Unit; INSTANCE
 * lets callers share one object.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ThrowableIgnoringCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ThrowableIgnoringCallback INSTANCE = new ThrowableIgnoringCallback();

    public ThrowableIgnoringCallback() {
        // Arity 1 matches the single parameter of invoke.
        super(1);
    }

    @Override
    public final Unit invoke(Throwable e) {
        return Unit.INSTANCE;
    }
}
