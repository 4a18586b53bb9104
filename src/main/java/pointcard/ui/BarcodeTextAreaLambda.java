package pointcard.ui;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardBarcodeKt;

/**
 * Restart lambda for the barcode text area, replaying the captured barcode.
 */
public final class BarcodeTextAreaLambda extends Lambda implements Function2<i_2, Integer, Unit> {
    public final PointCardViewBlueprint.Item.Barcode $barcode;
    public final int $changed;

    @Override 
    public Unit invoke(i_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public BarcodeTextAreaLambda(PointCardViewBlueprint.Item.Barcode barcode, int i) {
        super(2);
        this.$barcode = barcode;
        this.$changed = i;
    }

    public final void invoke(i_2 composer, int i) {
        // Bit 1 is set so the restart does not skip.
        PointCardBarcodeKt._access$TextArea(this.$barcode, composer, k1_2.V(this.$changed | 1));
    }
}
