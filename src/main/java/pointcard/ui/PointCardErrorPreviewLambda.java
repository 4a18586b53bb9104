package pointcard.ui;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardErrorKt;

/**
 * Restart lambda for the error preview; stores the changed mask only.
 */
public final class PointCardErrorPreviewLambda extends Lambda implements Function2<i_2, Integer, Unit> {
    public final int $$changed;

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(i_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public PointCardErrorPreviewLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    public final void invoke(i_2 composer, int i) {
        // The mask is ORed with 1 to force the restarted preview to recompose.
        PointCardErrorKt._access$Preview(composer, k1_2.V(this.$$changed | 1));
    }
}
