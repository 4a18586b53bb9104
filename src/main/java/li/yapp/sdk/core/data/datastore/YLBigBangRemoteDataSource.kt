package li.yapp.sdk.core.data.datastore

import eh.l_2
import eh.r_2
import ji.f0_2
import kh.a_2
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import qh.g_2
import qh.p_2
import sp.i_2

class YLBigBangRemoteDataSource(
    val service: YLService,
    val defaultManager: YLDefaultManager
) {

    fun requestApplicationDeviceId(
        headerMap: Map<String, String>
    ): l_2<YLBigBangJSON> {

        headerMap.toString()

        // Errors from the big bang request pass to this handler, which returns the replacement
        // stream.
        return p_2<YLBigBangJSON>(service.requestBigBang(headerMap)) { error: Throwable ->
            error.message

            if (error is i_2) {
                // 409: retry once more with a freshly generated UUID
                if (error.d == 409) {
                    // Copied into a mutable map so the caller's headers stay unchanged.
                    val editableHeaderMap = f0_2.H(headerMap)

                    editableHeaderMap["X-UUID"] = defaultManager.getUUID(true)

                    requestApplicationDeviceId(headerMap = editableHeaderMap)
                } else {
                    // Any other status, or an error that is not i_2, is passed on as a failed
                    // result.
                    g_2<YLBigBangJSON>(a_2.g_2(error))
                }
            } else {

                g_2<YLBigBangJSON>(a_2.g_2(error))
            }
        }
    }

    fun requestBootstrap(
        headerMap: Map<String, String>
    ): l_2<YLBootstrapJSON> {

        headerMap.toString()

        return service.requestBootstrap(headerMap)
    }

    fun requestTabBar(
        queryMap: Map<String, String>
    ): r_2<YLTabbarJSON> {

        return service.requestTabBar(queryMap)
    }

    companion object {

        val TAG = "YLBigBangRemoteDataSource"
    }
}
