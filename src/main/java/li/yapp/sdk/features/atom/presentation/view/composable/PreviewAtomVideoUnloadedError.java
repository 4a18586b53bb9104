package li.yapp.sdk.features.atom.presentation.view.composable;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.i_2;

import ii.Unit;

import ui.Function2;

import vi.Lambda;

/**
 * Restart lambda for the preview that shows the unloaded error state.
 */
public final class PreviewAtomVideoUnloadedError extends Lambda implements Function2 {
    public final int $$changed;

    public PreviewAtomVideoUnloadedError(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((i_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(i_2 composer, int i) {
        // Reruns the unloaded-error preview with bit 1 set in the stored changed flags.
        AtomVideoKt._access$PreviewAtomVideoUnloadedError(composer, k1_2.V(this.$$changed | 1));
    }
}
