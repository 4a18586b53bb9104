/*
 * Captures a RectDp, a barcode and an int of flags so that PointCardBarcodeKt._access$BarcodeArea
 * can be called again with those same arguments and whichever Composer it is given. The boxed
 * Function2 entry unboxes the Integer and hands off to the int overload, which makes the call.
 */
package pointcard.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardBarcodeKt;

public final class BarcodeAreaLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final PointCardViewBlueprint.Item.Barcode.Barcode $barcode;
    public final int $changed;
    public final RectDp $rectDp;

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxing a null Integer throws NullPointerException here, before any composable is
        // reached.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public BarcodeAreaLambda(RectDp rectDp, PointCardViewBlueprint.Item.Barcode.Barcode barcode, int i) {
        // Arity 2 is passed to Lambda to match Function2; the three captured values are final and
        // reused on every invoke.
        super(2);
        this.$rectDp = rectDp;
        this.$barcode = barcode;
        this.$changed = i;
    }

    public final void invoke(Composer composer, int i) {
        // The flags sent on are the captured $changed with 1 ORed in (for example 6 becomes 7),
        // passed through updateChangedFlags; they do not come from i.
        PointCardBarcodeKt._access$BarcodeArea(this.$rectDp, this.$barcode, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
    }
}
