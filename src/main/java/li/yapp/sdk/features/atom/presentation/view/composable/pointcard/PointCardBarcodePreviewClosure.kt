/*
 * An AtomInterface whose event method ignores every event it receives.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class PointCardBarcodePreviewClosure : AtomInterface {
    override fun event(event: AtomInterface.Event) {
    }
}
