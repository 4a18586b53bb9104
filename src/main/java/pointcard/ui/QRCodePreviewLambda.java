/*
 * Stores an int of flags and, on each invoke with a Composer, calls
 * PointCardQRCodeKt._access$Preview with those flags after setting their lowest bit.
 */
package pointcard.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardQRCodeKt;

public final class QRCodePreviewLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // A null Integer throws NullPointerException when unboxed.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public QRCodePreviewLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    public final void invoke(Composer composer, int i) {
        // The $$changed value with 1 ORed in (for example 8 becomes 9) goes through
        // updateChangedFlags; the flags come from the constructor, not from i.
        PointCardQRCodeKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
