/*
 * Captures a no-login image, an AtomInterface and an int of flags so that
 * PointCardNoLoginKt._access$Image can be called again with those same values and any Composer.
 * The Integer overload unboxes and forwards to the int overload.
 */
package pointcard.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.pointcard.PointCardNoLoginKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class NoLoginImageLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final AtomInterface $atomInterface;
    public final int $changed;
    public final PointCardViewBlueprint.Item.NoLogin.Image $image;

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The image comes first and the AtomInterface second, matching the order passed to
     * _access$Image below rather than the field declaration order.
     */
    public NoLoginImageLambda(PointCardViewBlueprint.Item.NoLogin.Image image, AtomInterface atomInterface, int i) {
        super(2);
        this.$image = image;
        this.$atomInterface = atomInterface;
        this.$changed = i;
    }

    public final void invoke(Composer composer, int i) {
        // The captured $changed with 1 ORed in (for example 0 becomes 1) goes through
        // updateChangedFlags; the flags passed never come from i.
        PointCardNoLoginKt._access$Image(this.$image, this.$atomInterface, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
    }
}
