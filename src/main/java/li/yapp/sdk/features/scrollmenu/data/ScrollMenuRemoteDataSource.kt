/*
 * Forwards a scroll menu layout request for a URL to YLService and returns the parsed response
 * unchanged.
 */
package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.model.api.YLService

/**
 * ScrollMenuのデータを取得するRemoteDataSource
 */
class ScrollMenuRemoteDataSource(private val service: YLService) {

    suspend fun requestLayout(url: String): YLScrollMenuJSON {
        return this.service.requestScrollMenuLayout(url)
    }

}
