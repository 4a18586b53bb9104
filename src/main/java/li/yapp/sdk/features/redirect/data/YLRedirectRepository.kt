package li.yapp.sdk.features.redirect.data

import eh.r_2
import li.yapp.sdk.model.api.YLService
import rh.a_2

class YLRedirectRepository(
    private val service: YLService,
) {
    companion object {
        val TAG = "YLRedirectRepository"
    }

    fun reloadData(
        url: String,
        queryMap: Map<String, String>
    ): r_2<String> {
        queryMap.toString()
        // Emits the redirect location once the asynchronous request completes; the request is sent
        // when the result is subscribed.
        return a_2<String> { emitter ->
            service.getRedirectLocation(url, queryMap).enqueue(
                YLRedirectRepositoryReloadDataClosure1x1(emitter as a_2.a_3<String>)
            )
        }
    }
}
