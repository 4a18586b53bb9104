/*
 * A no-argument callback that, each time it runs, sends the captured AtomInterface a new
 * LinkAction event built from the captured no-login image's action and its event tracking.
 */
package pointcard.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class NoLoginImageClickLambda extends Lambda<Unit> implements Function0<Unit> {
    public final AtomInterface $atomInterface;
    public final PointCardViewBlueprint.Item.NoLogin.Image $image;

    public NoLoginImageClickLambda(AtomInterface atomInterface, PointCardViewBlueprint.Item.NoLogin.Image image) {
        super(0);
        this.$atomInterface = atomInterface;
        this.$image = image;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Unlike the button callback, which uses getActionAnalytics, the second LinkAction
        // argument here comes from getActionEventTracking; both are read at invoke time.
        this.$atomInterface.event(new AtomInterface.Event.LinkAction(this.$image.getAction(), this.$image.getActionEventTracking()));
        return Unit.INSTANCE;
    }
}
