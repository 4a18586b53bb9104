/*
 * Holds a barcode item and an int of flags so that PointCardBarcodeKt._access$TextArea can be
 * called again for that same barcode with any Composer. The Integer overload unboxes and forwards
 * to the int overload.
 */
package pointcard.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardBarcodeKt;

public final class BarcodeTextAreaLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final PointCardViewBlueprint.Item.Barcode $barcode;
    public final int $changed;

    @Override 
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public BarcodeTextAreaLambda(PointCardViewBlueprint.Item.Barcode barcode, int i) {
        // Arity 2 matches Function2; the barcode is kept as given and read by every later invoke.
        super(2);
        this.$barcode = barcode;
        this.$changed = i;
    }

    public final void invoke(Composer composer, int i) {
        // The flags come from the captured $changed with 1 ORed in, for example 2 becomes 3,
        // before updateChangedFlags; the barcode passed is always the one from construction.
        PointCardBarcodeKt._access$TextArea(this.$barcode, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
    }
}
