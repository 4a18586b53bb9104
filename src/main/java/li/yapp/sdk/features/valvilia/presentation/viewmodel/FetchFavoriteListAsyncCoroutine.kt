/*
 * Suspend function object that fetches favorite ids through the view model's favorite use case.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

class FetchFavoriteListAsyncCoroutine(
    private val model: YLValviLiaListViewModel
) : suspend (CoroutineScope) -> Result<Set<String>> {
    /**
     * A failure passes through unchanged; on success the id list becomes a set, so duplicates
     * collapse.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Set<String>> =
        model.favoriteUseCase.getFavoriteIds().map { it.toSet() }
}
