/*
 * Turns a link action into a no-argument function value. Each call posts one LinkAction event to
 * the given AtomInterface, pairing the stored action with the QR code item's tracking info. It
 * keeps no state of its own, so it can be called any number of times.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Reusable click handler that sends a link action with the QR code's tracking info; being a class
 * instead of a lambda, it can be built and handed over as a plain value.
 */
class QRCodeLinkActionCallback(
    private val atomInterface: AtomInterface,
    private val action: Action,
    private val qrCode: PointCardViewBlueprint.Item.QRCode,
): () -> Unit {
    override fun invoke() {
        // The tracking info is always read from qrCode, even when action comes from somewhere
        // else.
        atomInterface.event(AtomInterface.Event.LinkAction(action, qrCode.actionEventTracking))
    }
}
