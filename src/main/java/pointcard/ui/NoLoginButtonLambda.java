/*
 * Captures a no-login button, an AtomInterface and an int of flags so that
 * PointCardNoLoginKt._access$Button can be called again with those same values and any Composer.
 * The boxed Function2 entry unboxes the Integer and hands off to the int overload.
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

public final class NoLoginButtonLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final AtomInterface $atomInterface;
    public final PointCardViewBlueprint.Item.NoLogin.Button $button;
    public final int $changed;

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    /**
     * The constructor takes the button first and the AtomInterface second, the same order the call
     * below passes them, not the order the fields are declared in.
     */
    public NoLoginButtonLambda(PointCardViewBlueprint.Item.NoLogin.Button button, AtomInterface atomInterface, int i) {
        super(2);
        this.$button = button;
        this.$atomInterface = atomInterface;
        this.$changed = i;
    }

    public final void invoke(Composer composer, int i) {
        // Flags are the captured $changed with 1 ORed in (8 becomes 9) and passed through
        // updateChangedFlags; the AtomInterface goes along so the button drawn can send events to
        // it.
        PointCardNoLoginKt._access$Button(this.$button, this.$atomInterface, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
    }
}
