package li.yapp.sdk.features.freelayout

import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import eh.g_2
import java.util.Objects
import ph.c_2

class YLBioRemoteDataSource(private val service: YLService) {

    /**
     * Keeps the last layout received, so an unchanged response is not delivered again.
     */
    private var cachedBioJson: YLBioJSON? = null

    fun requestLayout(
        url: String,
        queryMap: Map<String, String>,
        refresh: Boolean
    ): g_2<YLBioJSON.Feed> {
        queryMap.toString()
        return service.requestBioLayout(url, queryMap)
            .flatMapMaybe { json ->
                checkUpdateBio(url, json, refresh)
            }
    }

    // Emits the feed only when the layout changed or a refresh is requested.
    private fun checkUpdateBio(url: String, json: YLBioJSON, refresh: Boolean): g_2<YLBioJSON.Feed> {
        Objects.toString(json)
        return c_2<YLBioJSON.Feed> { emitter ->
            if (refresh || cachedBioJson != json) {
                cachedBioJson = json
                emitter.onSuccess(json.feed)
            } else {
                // Completing without a value tells subscribers nothing changed.
                emitter.onComplete()
            }
        }
    }

    companion object
}
