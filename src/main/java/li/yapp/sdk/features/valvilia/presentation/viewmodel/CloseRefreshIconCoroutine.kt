/*
 * Suspend function object that tells the view model's callback to close the refresh icon; the
 * scope argument is unused.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

class CloseRefreshIconCoroutine(
    private val model: YLValviLiaListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.callback.closeRefreshIcon()
    }
}
