/*
 * A no-argument callback that does nothing and returns Unit, for use where a handler must be
 * supplied but no action is wanted.
 */
package li.yapp.sdk.features.atom.presentation.view.composable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PreviewAtomVideoLoadedNoop extends Lambda implements Function0 {
    public static final PreviewAtomVideoLoadedNoop INSTANCE = new PreviewAtomVideoLoadedNoop();

    public PreviewAtomVideoLoadedNoop() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
