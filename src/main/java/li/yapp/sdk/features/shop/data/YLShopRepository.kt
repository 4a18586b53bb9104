/*
 * Thin pass-through to the shop remote data source. List reloads return a Maybe that stays empty
 * when the layout has not changed. Detail reloads return a Single for every response.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import io.reactivex.Maybe
import io.reactivex.Single

class YLShopRepository(val remoteDataSource: YLShopRemoteDataSource) {
    fun reloadListData(requestUrl: String, queryMap: Map<String, String>): Maybe<YLShopJSON> {
        return remoteDataSource.requestListLayout(requestUrl, queryMap)
    }

    fun reloadDetailData(requestUrl: String, queryMap: Map<String, String>): Single<YLShopDetailJSON> {
        return remoteDataSource.requestDetailLayout(requestUrl, queryMap)
    }
}
