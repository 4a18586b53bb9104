package pointcard.ui;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardBarcodeKt;

/**
 * Restart lambda that re-runs the barcode area with the same rect and barcode data it first
 * received.
 */
public final class BarcodeAreaLambda extends Lambda implements Function2<i_2, Integer, Unit> {
    public final PointCardViewBlueprint.Item.Barcode.BarcodeData $barcode;
    public final int $changed;
    public final RectDp $rectDp;

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(i_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The captured rect and barcode are held as given, so a restart draws with the values of the
     * original call, not newer ones.
     */
    public BarcodeAreaLambda(RectDp rectDp, PointCardViewBlueprint.Item.Barcode.BarcodeData barcode, int i) {
        super(2);
        this.$rectDp = rectDp;
        this.$barcode = barcode;
        this.$changed = i;
    }

    public final void invoke(i_2 composer, int i) {
        // The changed mask is ORed with 1 so the restarted call always recomposes.
        PointCardBarcodeKt._access$BarcodeArea(this.$rectDp, this.$barcode, composer, k1_2.V(this.$changed | 1));
    }
}
