/*
 * Suspend function object that asks the view model's callback to show the error snackbar, the same
 * call LoadProductListErrorCoroutine makes.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

class ShowErrorSnackbarCoroutine(
    private val model: YLValviLiaListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.callback.showErrorSnackbar()
    }
}
