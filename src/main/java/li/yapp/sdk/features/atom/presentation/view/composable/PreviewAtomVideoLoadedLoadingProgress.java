package li.yapp.sdk.features.atom.presentation.view.composable;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.i_2;

import ii.Unit;

import ui.Function2;

import vi.Lambda;

/**
 * Restart lambda that re-runs the loaded, loading-progress video preview when its scope is
 * invalidated.
 */
public final class PreviewAtomVideoLoadedLoadingProgress extends Lambda implements Function2 {
    public final int $$changed;

    public PreviewAtomVideoLoadedLoadingProgress(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((i_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(i_2 composer, int i) {
        // Recomposes the preview with the stored changed flags; setting bit 1 marks this call as a
        // forced recomposition rather than a fresh one.
        AtomVideoKt._access$PreviewAtomVideoLoadedLoadingProgress(composer, k1_2.V(this.$$changed | 1));
    }
}
