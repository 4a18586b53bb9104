/*
 * Asks the model's callback to show an error snackbar, and does nothing else with the scope.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

class ReloadErrorSnackbarCoroutine(
    private val model: YLValviLiaDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.callBack.showErrorSnackbar()
    }
}
