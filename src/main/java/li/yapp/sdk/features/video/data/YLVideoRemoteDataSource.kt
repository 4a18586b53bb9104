/*
 * Exposes the service's video-list request for a given URL as a suspend call.
 */
package li.yapp.sdk.features.video.data

import li.yapp.sdk.model.api.YLService

class YLVideoRemoteDataSource(private val service: YLService) {
  suspend fun requestList(url: String) = service.requestVideoList(url)

  companion object
}
