package li.yapp.sdk.features.atom.presentation.view.composable;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.i_2;

import ii.Unit;

import ui.Function2;

import vi.Lambda;

/**
 * Restart lambda for the unloaded loading-progress preview, replaying the stored flags.
 */
public final class PreviewAtomVideoUnloadedLoadingProgress extends Lambda implements Function2 {
    public final int $$changed;

    public PreviewAtomVideoUnloadedLoadingProgress(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((i_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(i_2 composer, int i) {
        // The target member is spelled "Loding"; the call must keep that spelling.
        AtomVideoKt._access$PreviewAtomVideoUnloadedLodingProgress(composer, k1_2.V(this.$$changed | 1));
    }
}
