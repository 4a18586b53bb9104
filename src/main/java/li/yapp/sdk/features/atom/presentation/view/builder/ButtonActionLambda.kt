/*
 * Turns a button blueprint into a no-argument function that, on each call, sends one LinkAction
 * event built from the blueprint's action and eventTracking to the atom interface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import li.yapp.sdk.features.atom.presentation.entity.ButtonViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Tap handler of a button block: sends the button's action with its tracking data as one link
 * event.
 */
class ButtonActionLambda(
    private val atomInterface: AtomInterface,
    private val blueprint: ButtonViewBlueprint,
) : () -> Unit {
    override fun invoke() {
        atomInterface.event(AtomInterface.Event.LinkAction(blueprint.action, blueprint.eventTracking))
    }
}
