/*
 * Shows the action's message in a Snackbar on the fragment's view, returning null and showing
 * nothing when the fragment has no activity.
 */
package li.yapp.sdk.features.form2.presentation.view

import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * Snackbarでメッセージを表示する
 */
internal class SnackbarInvoker(
    private val fragment: Form2InputPagerFragment,
    private val action: Form2ViewModel.BottomSheet.Action,
) : Function0<Unit?> {

    override fun invoke(): Unit? {
        val activity = fragment.activity ?: return null
        return activity.makeSnackbar(fragment.requireView(), action.message, -1)?.show()
    }
}
