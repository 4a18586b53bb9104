/*
 * Fetches the layout JSON from YLService and emits its feed only when the JSON differs from the
 * last one this instance cached, or when a refresh is requested. Otherwise the Maybe completes
 * empty.
 */
package li.yapp.sdk.features.freelayout

import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import io.reactivex.Maybe
import java.util.Objects

class YLBioRemoteDataSource(private val service: YLService) {

    private var cachedBioJson: YLBioJSON? = null

    fun requestLayout(
        url: String,
        queryMap: Map<String, String>,
        refresh: Boolean
    ): Maybe<YLBioJSON.Feed> {
        queryMap.toString()
        return service.requestBioLayout(url, queryMap)
            .flatMapMaybe { json ->
                checkUpdateBio(url, json, refresh)
            }
    }

    // Emits the feed only when the layout changed or a refresh is requested.
    private fun checkUpdateBio(url: String, json: YLBioJSON, refresh: Boolean): Maybe<YLBioJSON.Feed> {
        Objects.toString(json)
        return Maybe.create<YLBioJSON.Feed> { emitter ->
            if (refresh || cachedBioJson != json) {
                cachedBioJson = json
                emitter.onSuccess(json.feed)
            } else {
                emitter.onComplete()
            }
        }
    }

    companion object
}
