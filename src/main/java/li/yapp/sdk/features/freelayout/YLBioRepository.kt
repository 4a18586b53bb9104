/*
 * Passes layout feed requests straight to the remote data source, adding nothing of its own.
 */
package li.yapp.sdk.features.freelayout

import io.reactivex.Maybe
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * 表示周りのデータを扱う CRUD Repository
 *
 * @property remoteDataSource       コンテンツの通信を行うデータソース
 */
internal class YLBioRepository(private val remoteDataSource: YLBioRemoteDataSource) {

    /**
     * All three arguments go unchanged to requestLayout.
     */
    fun reloadData(url: String, queryMap: Map<String, String>, forceReload: Boolean): Maybe<YLBioJSON.Feed> {
        return remoteDataSource.requestLayout(url, queryMap, forceReload)
    }
}
