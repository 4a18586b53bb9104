/*
 * Suspend function object, run when loading the product list fails, that asks the view model's
 * callback to show the error snackbar.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

class LoadProductListErrorCoroutine(
    private val model: YLValviLiaListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.callback.showErrorSnackbar()
    }
}
