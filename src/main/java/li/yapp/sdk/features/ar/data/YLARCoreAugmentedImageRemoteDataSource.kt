/*
 * Asks the service for augmented image contents at a URL with query parameters and returns only
 * the feed from the response body.
 */
package li.yapp.sdk.features.ar.data

import li.yapp.sdk.features.ar.data.api.YLARCoreAugmentedImageJSON
import li.yapp.sdk.model.api.YLService

internal class YLARCoreAugmentedImageRemoteDataSource(
    val service: YLService
) {
    suspend fun requestContents(url : String, queryMap : Map<String, String>) : YLARCoreAugmentedImageJSON.Feed {
        val body = service.requestARCoreAugmentedImageContents(url, queryMap)
        return body.feed
    }
    companion object
}
