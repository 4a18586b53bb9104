package pointcard.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardNoLoginKt;

/**
 * Restart lambda for the no-login message text, replaying the captured message.
 */
public final class NoLoginMessageLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $changed;
    public final PointCardViewBlueprint.Item.NoLogin.Message $message;

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public NoLoginMessageLambda(PointCardViewBlueprint.Item.NoLogin.Message message, int i) {
        super(2);
        this.$message = message;
        this.$changed = i;
    }

    public final void invoke(Composer composer, int i) {
        // The changed mask is ORed with 1 so the restarted text is never skipped.
        PointCardNoLoginKt._access$Text(this.$message, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
    }
}
