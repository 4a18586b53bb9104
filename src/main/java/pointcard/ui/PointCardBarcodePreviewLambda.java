/*
 * Stores an int of flags and, on each invoke with a Composer, calls
 * PointCardBarcodeKt._access$Preview with those flags after setting their lowest bit.
 */
package pointcard.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardBarcodeKt;

public final class PointCardBarcodePreviewLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;

    public PointCardBarcodePreviewLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // A null Integer throws NullPointerException when unboxed.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The stored changed value with 1 ORed in (for example 6 becomes 7) goes through
        // updateChangedFlags; the incoming i does not take part.
        PointCardBarcodeKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    }
}
