package pointcard.ui;

import androidx.datastore.preferences.protobuf.k1_2;

import f0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardNoLoginKt;

/**
 * Restart lambda for the no-login message text, replaying the captured message.
 */
public final class NoLoginMessageLambda extends Lambda implements Function2<i_2, Integer, Unit> {
    public final int $changed;
    public final PointCardViewBlueprint.Item.NoLogin.Message $message;

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(i_2 composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public NoLoginMessageLambda(PointCardViewBlueprint.Item.NoLogin.Message message, int i) {
        super(2);
        this.$message = message;
        this.$changed = i;
    }

    public final void invoke(i_2 composer, int i) {
        // The changed mask is ORed with 1 so the restarted text is never skipped.
        PointCardNoLoginKt._access$Text(this.$message, composer, k1_2.V(this.$changed | 1));
    }
}
