/*
 * One click listener is reused for three click sources, and kind decides how receiver and argument
 * are cast and used. Kind 0 clears the application's snackbar warning target and then delegates to
 * a wrapped listener. Kind 1 sends a link-action event for a horizontal item atom. Any other kind
 * forwards a point card component click to the view model of the parent point card fragment.
 */
package li.yapp.sdk.core.presentation.extension;

import android.view.View;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;

// Click listener shared by several call sites; kind selects the handler.
public final class RoutingClickListener implements View.OnClickListener {
    /**
     * 0 selects the application and its wrapped listener, and 1 the atom and its blueprint; any
     * other value selects the point card content fragment and a component. Mismatched objects fail
     * at the casts with ClassCastException.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public RoutingClickListener(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                BaseApplication baseApplication = (BaseApplication) receiver;
                View.OnClickListener onClickListener = (View.OnClickListener) argument;
                // The warning target is reset before the wrapped listener runs, so a target that
                // the listener sets is not overwritten.
                baseApplication.setWarningTarget(SnackbarWarningTarget.NONE);
                onClickListener.onClick(view);
                return;
            case 1:
                AtomInterface atomInterface = (AtomInterface) receiver;
                HorizontalItemCViewBlueprint horizontalItemCViewBlueprint = (HorizontalItemCViewBlueprint) argument;
                // The event pairs the blueprint's action with its event-tracking data.
                atomInterface.event(new AtomInterface.Event.LinkAction(horizontalItemCViewBlueprint.getAction(), horizontalItemCViewBlueprint.getActionEventTracking()));
                return;
            default:
                YLPointCardContentFragment yLPointCardContentFragment = (YLPointCardContentFragment) receiver;
                PointCardLayout.Component component = (PointCardLayout.Component) argument;
                // The content fragment's viewModel is the parent point card fragment's (internal in Kotlin, so read it there).
                ((YLPointCardFragment) yLPointCardContentFragment.requireParentFragment()).getViewModel().onCellClick(component);
                return;
        }
    }
}
