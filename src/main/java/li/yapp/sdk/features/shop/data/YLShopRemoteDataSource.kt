/*
 * Fetches shop list and detail layouts from the service. List results pass through a filter that
 * drops a layout whose signature matches the previous one. Each instance keeps the last emitted
 * list layout in shopJson, so a repeated identical response completes empty. Detail requests are
 * returned unfiltered.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.api.YLService
import io.reactivex.Maybe
import io.reactivex.Single

class YLShopRemoteDataSource(val service: YLService) {
    private var shopJson: YLShopJSON? = null

    fun requestListLayout(url: String, queryMap: Map<String, String>): Maybe<YLShopJSON> {
        queryMap.toString()
        val single = service.requestShopListLayout(url, queryMap)
        return single.flatMapMaybe { json: YLShopJSON -> checkUpdate(json) }
    }

    // Emits the layout only when its signature differs from the last one received
    private fun checkUpdate(json: YLShopJSON): Maybe<YLShopJSON> = Maybe.create<YLShopJSON> { emitter ->
        if (shopJson?.signature() != json.signature()) {
            // The layout is stored before it is emitted so the next comparison uses it. The first
            // response always passes, because shopJson starts null and signature() returns a
            // non-null String.
            shopJson = json
            emitter.onSuccess(json)
        }
        // A Maybe ignores onComplete after onSuccess, so this only ends the stream when nothing
        // was emitted.
        emitter.onComplete()
    }

    fun requestDetailLayout(url: String, queryMap: Map<String, String>): Single<YLShopDetailJSON> {
        queryMap.toString()
        return service.requestShopDetailLayout(url, queryMap)
    }

    companion object
}
