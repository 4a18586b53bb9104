package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

// No-op AtomInterface used by the QR code preview
class PointCardQRCodePreviewClosure : AtomInterface {
    /**
     * Events are ignored on purpose, so taps in the preview have no effect.
     */
    override fun event(event: AtomInterface.Event) {
    }
}
