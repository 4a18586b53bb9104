/*
 * Wraps the YLService calls that add, delete and list favorites and that fetch the favorite
 * layout. Only the id listing catches its own errors and turns the raw response body into a
 * Result. The other calls let exceptions reach the caller.
 */
package li.yapp.sdk.features.favorite.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.model.api.YLService

class YLFavoriteRemoteDataSource(
    private val service: YLService,
    private val gson: Gson,
) {
    suspend fun addFavorite(favoriteId: String) {
        service.postFavorite(favoriteId)
    }

    suspend fun deleteFavorite(favoriteId: String) {
        service.deleteFavorite(favoriteId)
    }

    suspend fun requestFavoriteIds(): Result<List<String>> {
        val response = try {
            service.requestFavoriteIds()
        } catch (e: Exception) { return Result.failure(e) }

        return try {
            val body = response.body()

            // A null or empty body counts as having no favorites, not as a failure.
            if (body.isNullOrEmpty())
                Result.success(emptyList())
            else {
                // The body is a JSON object whose keys are the favorite ids
                val type = object : TypeToken<Map<String, Boolean>>() {}.type

                // The Boolean values are ignored, so an id mapped to false is still returned; for
                // example, {"a":true,"b":false} yields [a, b].
                val map: Map<String, Boolean> = gson.fromJson(body, type)

                return Result.success(map.keys.toList())
            }
        } catch (e: Exception) { Result.failure(e) }
    }

    suspend fun requestFavoriteLayout(url: String): YLFavoriteJSON = service.requestFavoriteLayout(url)
}
