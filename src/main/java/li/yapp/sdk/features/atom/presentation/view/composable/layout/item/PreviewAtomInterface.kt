package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

// Ignores all events; used only by the preview
internal class PreviewAtomInterface : AtomInterface {
    /**
     * Events are dropped, so clicking in the preview has no effect.
     */
    override fun event(event: AtomInterface.Event) {
    }
}
