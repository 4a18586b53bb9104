/*
 * Provides an AtomInterface for previews whose event handler ignores every event, so taps do
 * nothing.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class HorizontalItemAPreviewAtomInterface: AtomInterface {
    override fun event(event: AtomInterface.Event) {
        // 処理なし
    }
}
