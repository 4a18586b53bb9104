/*
 * Wraps the add, delete and layout calls in try/catch so that failures come back as
 * Result.failure. The id listing is forwarded unchanged because the data source already returns a
 * Result.
 */
package li.yapp.sdk.features.favorite.data

import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON

class YLFavoriteRepository(
    private val remoteDataSource: YLFavoriteRemoteDataSource
) {

    suspend fun addFavorite(
        favoriteId: String,
    ): Result<Unit> {
        try {
            remoteDataSource.addFavorite(favoriteId)
        } catch (e: Exception) {
            return Result.failure(e)
        }

        // Success means only that the remote call returned without throwing, since the data source
        // discards the service response.
        return Result.success(Unit)
    }

    suspend fun deleteFavorite(
        favoriteId: String,
    ): Result<Unit> {
        try {
            remoteDataSource.deleteFavorite(favoriteId)
        } catch (e: Exception) {
            return Result.failure(e)
        }

        return Result.success(Unit)
    }

    suspend fun getFavoriteIds(): Result<List<String>> = remoteDataSource.requestFavoriteIds()

    suspend fun getFavoriteLayout(url: String): Result<YLFavoriteJSON> {
        return try {
            val layout = remoteDataSource.requestFavoriteLayout(url)

            Result.success(layout)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object
}
