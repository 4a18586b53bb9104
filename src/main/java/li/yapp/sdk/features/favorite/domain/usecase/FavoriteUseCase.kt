/*
 * Forwards favorite id and layout reads to the repository and maps a boolean toggle onto its add
 * or delete call, returning each Result unchanged.
 */
package li.yapp.sdk.features.favorite.domain.usecase

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON

class FavoriteUseCase(
    private val repository: YLFavoriteRepository
) {

    suspend fun getFavoriteIds(): Result<List<String>> {
        return repository.getFavoriteIds()
    }

    suspend fun getFavoriteLayout(url: String): Result<YLFavoriteJSON> {
        return repository.getFavoriteLayout(url)
    }

    suspend fun setFavorite(id: String, isFavorite: Boolean): Result<Unit> {
        // True adds the id and false deletes it; the id is not checked here.
        return if (isFavorite) {
            repository.addFavorite(id)
        } else {
            repository.deleteFavorite(id)
        }
    }
}
