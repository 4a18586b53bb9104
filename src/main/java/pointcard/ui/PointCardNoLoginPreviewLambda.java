package pointcard.ui;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardNoLoginKt;

/**
 * Restart lambda for the no-login preview; only the changed mask is stored.
 */
public final class PointCardNoLoginPreviewLambda extends Lambda implements Function2<i_2, Integer, Unit> {
    public final int $$changed;

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(i_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public PointCardNoLoginPreviewLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    public final void invoke(i_2 composer, int i) {
        // ORing in 1 forces the preview to recompose on restart.
        PointCardNoLoginKt._access$Preview(composer, k1_2.V(this.$$changed | 1));
    }
}
