/*
 * Builds a Page entity in two dependent requests: first the layout, then the properties named by
 * the layout's propertiesUrl. The mapper combines both into one page with skeleton items. The
 * result is marked cached if either part came from the cache. Any exception becomes Result.failure
 * instead of propagating.
 */
package li.yapp.sdk.features.atom.data

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.domain.util.Cacheable

class AtomPageRepository(
    private val layoutRemoteDataSource: AtomLayoutRemoteDataSource,
    private val propertyRemoteDataSource: AtomPropertyRemoteDataSource,
    private val mapper: LayoutMapper,
) {

    suspend fun fetch(
        id: String,
    ): Result<Cacheable<Page>> {
        return try {
            val cacheableLayoutJSON = layoutRemoteDataSource.request(id = id)
            // The properties id is the last path segment, so ".../properties/abc" gives "abc"; a
            // URL with no path gives "".
            val id = Uri.parse(cacheableLayoutJSON.get().propertiesUrl).lastPathSegment ?: ""
            val cacheablePropertyJSON = propertyRemoteDataSource.request(id = id)

            val layoutJSON = cacheableLayoutJSON.get()
            val propertyJSON = cacheablePropertyJSON.get()

            val page = mapper.mapToEntity(
                layoutJson = layoutJSON,
                propertyJson = propertyJSON,
                needSkeletonItems = true,
            )

            Result.success(
                if (cacheableLayoutJSON.isCache || cacheablePropertyJSON.isCache) {
                    Cacheable.cacheValueOf(value = page)
                } else {
                    Cacheable.valueOf(value = page)
                }
            )
        } catch (e: Exception) {
            // HttpException from either data source and mapping errors all end up here.
            Result.failure(e)
        }
    }

}
