/*
 * Wraps AtomVideoKt's unloaded loading-progress preview as a (Composer, Int) callback that keeps
 * the flags it was built with.
 */
package li.yapp.sdk.features.atom.presentation.view.composable;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PreviewAtomVideoUnloadedLoadingProgress extends Lambda implements Function2 {
    public final int $$changed;

    public PreviewAtomVideoUnloadedLoadingProgress(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The int argument is ignored; the captured flags get their lowest bit set and pass
        // through updateChangedFlags before the preview is called.
        AtomVideoKt._access$PreviewAtomVideoUnloadedLodingProgress(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
