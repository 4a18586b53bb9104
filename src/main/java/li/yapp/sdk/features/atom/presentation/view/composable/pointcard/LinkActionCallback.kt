/*
 * Turns a link action into a no-argument callback: calling it sends a LinkAction event, carrying
 * the action and the barcode's event tracking, to atomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class LinkActionCallback(
    private val atomInterface: AtomInterface,
    private val action: Action,
    private val barcode: PointCardViewBlueprint.Item.Barcode
) : () -> Unit {
    override fun invoke() = atomInterface.event(
        AtomInterface.Event.LinkAction(
            action,
            barcode.actionEventTracking
        )
    )
}
