package li.yapp.sdk.features.atom.presentation.view.composable;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.i_2;

import ii.Unit;

import ui.Function2;

import vi.Lambda;

/**
 * Restart lambda for the unloaded video preview, keeping the caller's changed flags.
 */
public final class PreviewAtomVideoUnloaded extends Lambda implements Function2 {
    public final int $$changed;

    public PreviewAtomVideoUnloaded(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((i_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(i_2 composer, int i) {
        // Bit 1 is ORed in so the rerun is treated as a forced recomposition of the unloaded
        // preview.
        AtomVideoKt._access$PreviewAtomVideoUnloaded(composer, k1_2.V(this.$$changed | 1));
    }
}
