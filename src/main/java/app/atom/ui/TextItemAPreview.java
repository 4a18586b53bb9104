/*
 * Two-argument function object that, given a composer, calls TextItemAKt._access$Preview with
 * flags captured at construction and returns Unit.
 */
package app.atom.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.TextItemAKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TextItemAPreview extends Lambda implements Function2 {
    /**
     * Flags fixed when the object is built; each invoke passes these on.
     */
    public final int changed;

    public TextItemAPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // ORing 1 sets bit 0 before updateChangedFlags, so captured 4 becomes 5.
        TextItemAKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
