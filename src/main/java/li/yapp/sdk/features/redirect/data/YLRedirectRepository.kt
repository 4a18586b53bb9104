/*
 * Wraps a Retrofit redirect-location request in an RxJava Single: each subscription enqueues a
 * fresh request and hands the emitter to a callback that emits the location found.
 */
package li.yapp.sdk.features.redirect.data

import io.reactivex.Single
import io.reactivex.SingleEmitter
import li.yapp.sdk.model.api.YLService

class YLRedirectRepository(
    private val service: YLService,
) {
    companion object {
        val TAG = "YLRedirectRepository"
    }

    fun reloadData(
        url: String,
        queryMap: Map<String, String>
    ): Single<String> {
        queryMap.toString()
        return Single.create<String> { emitter ->
            service.requestRedirectLocation(url, queryMap).enqueue(
                YLRedirectRepositoryReloadDataClosure1x1(emitter as SingleEmitter<String>)
            )
        }
    }
}
