package li.yapp.sdk.model.api

import li.yapp.sdk.model.gson.YLAnalyticsRequest
import xp.a_2
import xp.o_2

interface YLAnalyticsService {

    //
    // トラッキング送信
    //
    @o_2("/") // baseurl以下のURLです `/` をURLの末尾に入れます
    suspend fun sendTrankingInfo(@a_2 request: YLAnalyticsRequest)
}
