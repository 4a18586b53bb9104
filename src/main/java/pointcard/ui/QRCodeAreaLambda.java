package pointcard.ui;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardQRCodeKt;

/**
 * Restart lambda for the QR code area, replaying the captured code data.
 */
public final class QRCodeAreaLambda extends Lambda implements Function2<i_2, Integer, Unit> {
    public final PointCardViewBlueprint.Item.QRCode.QRCodeData $code;
    public final int $changed;

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(i_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public QRCodeAreaLambda(PointCardViewBlueprint.Item.QRCode.QRCodeData qrCode, int i) {
        super(2);
        this.$code = qrCode;
        this.$changed = i;
    }

    public final void invoke(i_2 composer, int i) {
        // Setting bit 1 keeps the restarted area from skipping.
        PointCardQRCodeKt._access$QrCodeArea(this.$code, composer, k1_2.V(this.$changed | 1));
    }
}
