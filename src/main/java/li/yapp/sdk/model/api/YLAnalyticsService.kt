/*
 * Retrofit interface that POSTs a YLAnalyticsRequest as the body to its base URL's root path.
 */
package li.yapp.sdk.model.api

import li.yapp.sdk.model.gson.YLAnalyticsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface YLAnalyticsService {

    //
    // トラッキング送信
    //
    @POST("/") // baseurl以下のURLです `/` をURLの末尾に入れます
    suspend fun sendTrankingInfo(@Body request: YLAnalyticsRequest)
}
