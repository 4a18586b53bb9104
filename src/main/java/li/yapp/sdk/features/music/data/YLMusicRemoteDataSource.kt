/*
 * Fetches the music layout JSON for a URL and its query parameters by delegating to the shared API
 * service.
 */
package li.yapp.sdk.features.music.data

import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.model.api.YLService

class YLMusicRemoteDataSource(
    val service: YLService
) {

    companion object {}

    suspend fun requestLayout(url: String, queryMap: Map<String, String>): YLMusicJSON {
        return service.requestMusicLayout(url, queryMap.apply { queryMap.toString() })
    }

}
