/*
 * Captures a QR code item and an int of flags so that PointCardQRCodeKt._access$QrCodeArea can be
 * called again for that same code with any Composer. The Integer overload unboxes and forwards to
 * the int overload.
 */
package pointcard.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardQRCodeKt;

public final class QRCodeAreaLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final PointCardViewBlueprint.Item.QRCode.QRCode $code;
    public final int $changed;

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public QRCodeAreaLambda(PointCardViewBlueprint.Item.QRCode.QRCode qrCode, int i) {
        // The QR code is stored in the field $code and passed unchanged on every invoke.
        super(2);
        this.$code = qrCode;
        this.$changed = i;
    }

    public final void invoke(Composer composer, int i) {
        // The flags are the captured $changed with 1 ORed in (for example 0 becomes 1), passed
        // through updateChangedFlags; the code drawn is always the one from construction.
        PointCardQRCodeKt._access$QrCodeArea(this.$code, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
    }
}
