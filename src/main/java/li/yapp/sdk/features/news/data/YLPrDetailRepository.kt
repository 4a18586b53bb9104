/*
 * Loads the news detail layout through YLService and tags each response with whether it changed
 * since the previous one. The comparison depends on cachedJson, so every reload of one screen has
 * to go through the same repository instance.
 */
package li.yapp.sdk.features.news.data

import app.rx.bindings.TabbarMapper
import io.reactivex.Single
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.model.api.YLService

class YLPrDetailRepository(private val service: YLService) {

    /**
     * The last layout received, so an unchanged response is reported as no update.
     */
    private var cachedJson: YLPrJSON? = null

    /**
     * Emits (hasUpdate: Boolean, json: YLPrJSON). The first response and any response whose
     * signature differs from the last one count as an update.
     */
    @Suppress("UNCHECKED_CAST")
    fun reloadData(url: String, params: Map<String, String>): Single<Pair<*, *>> {
        return service.requestPrDetailLayout(url, params)
            .map(TabbarMapper(1) { json: YLPrJSON ->
                val hasUpdate = cachedJson?.signature() != json.signature()
                // The response is stored even when it is unchanged, so the next reload compares
                // against the latest one.
                cachedJson = json
                Pair(hasUpdate, json)
            }) as Single<Pair<*, *>>
    }

    companion object
}
