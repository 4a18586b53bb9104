/*
 * Fetches photo content JSON from the service, either for a whole content id or for one detail
 * entry under it, with no transformation.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.model.api.YLService

class YLPhotoRemoteDataSource(private val service: YLService) {
    suspend fun requestContents(id: String): YLPhotoJSON {
        return service.requestPhotoContents(id)
    }

    suspend fun requestDetailContents(id: String, detailId: String): YLPhotoJSON {
        return service.requestPhotoDetailContents(id, detailId)
    }

    companion object
}
