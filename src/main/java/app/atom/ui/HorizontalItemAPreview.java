package app.atom.ui;

import androidx.datastore.preferences.protobuf.k1_2;

import ii.o_2;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.HorizontalItemAKt;

import ui.p_2;

import vi.m_2;

/**
 * Compose lambda that re-invokes the HorizontalItemA preview when recomposition restarts it.
 */
public final class HorizontalItemAPreview extends m_2 implements p_2 {
    public final int changed;

    public HorizontalItemAPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    /**
     * The incoming changed flags are ignored; the stored flags with bit 0 forced on are passed
     * instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        f0.i_2 composer = (f0.i_2) composerArg;
        ((Number) changedArg).intValue();
        HorizontalItemAKt._access$Preview(composer, k1_2.V(this.changed | 1));
        return o_2.a;
    }
}
