/*
 * Wraps YLService calls for the big-bang device id, bootstrap and tab-bar requests, passing the
 * given header or query maps straight through. Only requestApplicationDeviceId adds handling: on
 * an HTTP 409 it copies the headers, replaces X-UUID with a value from defaultManager and calls
 * itself again, so the retried request goes through the same error logic.
 */
package li.yapp.sdk.core.data.datastore

import io.reactivex.Observable
import io.reactivex.Single
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import retrofit2.HttpException

class YLBigBangRemoteDataSource(
    val service: YLService,
    val defaultManager: YLDefaultManager
) {

    fun requestApplicationDeviceId(
        headerMap: Map<String, String>
    ): Observable<YLBigBangJSON> {

        headerMap.toString()

        return service.requestBigBang(headerMap).onErrorResumeNext { error: Throwable ->
            error.message

            if (error is HttpException) {
                // 409: retry once more with a freshly generated UUID
                if (error.code() == 409) {
                    // The copy leaves the caller's map unchanged, so only the retried request sees
                    // the new X-UUID, and every other header keeps its value.
                    val editableHeaderMap = headerMap.toMutableMap()

                    editableHeaderMap["X-UUID"] = defaultManager.getUUID(true)

                    requestApplicationDeviceId(headerMap = editableHeaderMap)
                } else {
                    // Any other status, or an error that is not HttpException, is passed on as a failed
                    // result.
                    Observable.error<YLBigBangJSON>(error)
                }
            } else {

                Observable.error<YLBigBangJSON>(error)
            }
        }
    }

    fun requestBootstrap(
        headerMap: Map<String, String>
    ): Observable<YLBootstrapJSON> {

        headerMap.toString()

        // Errors from this call pass through unchanged, unlike requestApplicationDeviceId.
        return service.requestBootstrap(headerMap)
    }

    fun requestTabBar(
        queryMap: Map<String, String>
    ): Single<YLTabbarJSON> {

        return service.requestTabBar(queryMap)
    }

    companion object {

        val TAG = "YLBigBangRemoteDataSource"
    }
}
