/*
 * Routes a click by kind to a handler. Only kind 1 has one; a click with any other kind does
 * nothing.
 */
package actionlisteners

import android.view.View
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Click listener shared by several call sites; kind selects the handler. Kind 1 sends a vertical
 * item E's action with its tracking data as one link event.
 */
class ActionClickListenerE(
    private val kind: Int,
    private val receiver: Any,
    private val argument: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                // receiver and argument are typed Any so that one class can serve every kind. For
                // kind 1 they must be an AtomInterface and a VerticalItemEViewBlueprint, or the
                // cast throws ClassCastException.
                val atomInterface = receiver as AtomInterface
                val blueprint = argument as VerticalItemEViewBlueprint
                atomInterface.event(AtomInterface.Event.LinkAction(blueprint.action, blueprint.actionEventTracking))
            }
        }
    }
}
