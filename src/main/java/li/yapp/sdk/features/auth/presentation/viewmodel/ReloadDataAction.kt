/*
 * Adapts viewModel.reloadData into a () -> Unit that can be handed over as a callback.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

class ReloadDataAction(
    private val viewModel: YLAuthViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.reloadData()
    }
}
