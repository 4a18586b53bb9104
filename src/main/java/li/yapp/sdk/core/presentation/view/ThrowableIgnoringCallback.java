package li.yapp.sdk.core.presentation.view;

import ii.Unit;

import ui.Function1;

import vi.Lambda;

/**
 * Error callback that drops every Throwable; use it only where failures need no handling.
 */
public final class ThrowableIgnoringCallback extends Lambda implements Function1<Throwable, Unit> {
    public static final ThrowableIgnoringCallback INSTANCE = new ThrowableIgnoringCallback();

    public ThrowableIgnoringCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable e) {
        return Unit.INSTANCE;
    }
}
