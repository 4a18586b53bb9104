/*
 * Fetches a page layout by id. A failed or empty response is thrown as HttpException; otherwise
 * the body is returned, marked as cached when it did not come from the network.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.util.Cacheable
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

class AtomLayoutRemoteDataSource(
    private val service: YLService,
) {

    suspend fun request(
        id: String,
    ): Cacheable<AtomLayoutJSON> {
        val response = service.getAtomLayout(
            id = id,
        )

        val body = response.body()
        // Both a non-2xx status and a missing body end here, so the returned value is never null.
        if (!response.isSuccessful || body == null) {
            throw HttpException(response)
        }

        // A response without a network part was served from the cache
        return if (response.raw().networkResponse == null) {
            Cacheable.cacheValueOf(value = body)
        } else {
            Cacheable.valueOf(value = body)
        }
    }

}
