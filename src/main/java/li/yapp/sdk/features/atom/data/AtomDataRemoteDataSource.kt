/*
 * Fetches the data for one block. It reads the page_id and block_id query parameters from the data
 * source URL, adds the first current-location runtime parameter, and posts them through the
 * service. A failed or empty response is thrown as HttpException; otherwise the body is returned,
 * marked as cached when no network response was involved.
 */
package li.yapp.sdk.features.atom.data

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomDataRequestJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.util.Cacheable
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

class AtomDataRemoteDataSource(
    private val service: YLService,
) {

    suspend fun request(
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        runtimeParameters: Set<RuntimeParameter>,
    ): Cacheable<AtomDataJSON> {
        val uri = Uri.parse(dataSource.url)
        // A missing query parameter becomes an empty string, so "...?page_id=5" yields ["5", ""]
        // and the request is still sent.
        val idGroup = listOf(
            uri.getQueryParameter("page_id") ?: "",
            uri.getQueryParameter("block_id") ?: ""
        )

        // Latitude and longitude come from the first CurrentLocation in the set's iteration order;
        // with no such parameter both stay null.
        val request = AtomDataRequestJSON(
            pageId = idGroup[0],
            blockId = idGroup[1],
            latitude = runtimeParameters.filterIsInstance<RuntimeParameter.CurrentLocation>()
                .getOrNull(0)?.latitude?.toString(),
            longitude = runtimeParameters.filterIsInstance<RuntimeParameter.CurrentLocation>()
                .getOrNull(0)?.longitude?.toString()
        )

        val response = service.getAtomData(
            body = request
        )

        val body = response.body()
        if (!response.isSuccessful || body == null) {
            // A successful status with a null body also throws here, so callers always receive a
            // non-null body.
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
