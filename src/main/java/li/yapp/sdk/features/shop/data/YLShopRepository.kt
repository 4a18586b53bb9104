package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import eh.g_2
import eh.r_2

class YLShopRepository(val remoteDataSource: YLShopRemoteDataSource) {
    /**
     * List reloads emit nothing when the layout signature has not changed since the previous load.
     */
    fun reloadListData(requestUrl: String, queryMap: Map<String, String>): g_2<YLShopJSON> {
        return remoteDataSource.requestListLayout(requestUrl, queryMap)
    }

    fun reloadDetailData(requestUrl: String, queryMap: Map<String, String>): r_2<YLShopDetailJSON> {
        return remoteDataSource.requestDetailLayout(requestUrl, queryMap)
    }
}
