/*
 * Returns the favorite IDs from the model's favorite use case as a Result, and ignores the scope
 * it is given.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

class FetchFavoriteIdsAsyncCoroutine(
    private val model: YLValviLiaDetailViewModel,
) : suspend (CoroutineScope) -> Result<List<String>> {
    override suspend operator fun invoke(scope: CoroutineScope) = model.favoriteUseCase.getFavoriteIds()
}
