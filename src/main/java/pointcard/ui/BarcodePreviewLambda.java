/*
 * Stores only an int of flags and, when invoked with a Composer, calls BarcodeKt._access$Preview
 * with those flags after setting their lowest bit.
 */
package pointcard.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.BarcodeKt;

public final class BarcodePreviewLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;

    public BarcodePreviewLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // A null Integer throws NullPointerException on unboxing, so no preview is drawn.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The flags are the stored value with its lowest bit set (4 becomes 5, 5 stays 5), run
        // through updateChangedFlags.
        BarcodeKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    }
}
