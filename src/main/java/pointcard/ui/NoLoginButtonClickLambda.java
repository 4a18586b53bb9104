/*
 * A no-argument callback that, each time it runs, sends the captured AtomInterface a new
 * LinkAction event built from the captured no-login button's action and action analytics.
 */
package pointcard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class NoLoginButtonClickLambda extends Lambda<Unit> implements Function0<Unit> {
    public final AtomInterface $atomInterface;
    public final PointCardViewBlueprint.Item.NoLogin.Button $button;

    public NoLoginButtonClickLambda(AtomInterface atomInterface, PointCardViewBlueprint.Item.NoLogin.Button button) {
        // Arity 0 matches Function0, the interface this callback is invoked through.
        super(0);
        this.$atomInterface = atomInterface;
        this.$button = button;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The action and analytics are read from the button on each invoke, not at construction,
        // so the event reflects what the getters return at that moment.
        this.$atomInterface.event(new AtomInterface.Event.LinkAction(this.$button.getAction(), this.$button.getActionAnalytics()));
        return Unit.INSTANCE;
    }
}
