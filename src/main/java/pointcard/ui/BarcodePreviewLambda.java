package pointcard.ui;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.BarcodeKt;

/**
 * Restart lambda for the barcode preview: stores the caller's changed mask and re-invokes the
 * preview with the same mask.
 */
public final class BarcodePreviewLambda extends Lambda implements Function2<i_2, Integer, Unit> {
    public final int changed;

    public BarcodePreviewLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(i_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(i_2 composer, int i) {
        // Setting bit 1 forces the re-invoked preview to recompose instead of skipping, whatever
        // the stored mask said.
        BarcodeKt._access$Preview(composer, k1_2.V(this.changed | 1));
    }
}
