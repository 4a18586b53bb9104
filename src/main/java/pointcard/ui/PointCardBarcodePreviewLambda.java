package pointcard.ui;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardBarcodeKt;

/**
 * Restart lambda for the point card barcode preview; holds only the changed mask, since the
 * preview takes no data.
 */
public final class PointCardBarcodePreviewLambda extends Lambda implements Function2<i_2, Integer, Unit> {
    public final int changed;

    public PointCardBarcodePreviewLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(i_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(i_2 composer, int i) {
        // ORing in 1 forces recomposition on restart.
        PointCardBarcodeKt._access$Preview(composer, k1_2.V(this.changed | 1));
    }
}
