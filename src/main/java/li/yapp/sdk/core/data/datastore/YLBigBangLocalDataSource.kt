package li.yapp.sdk.core.data.datastore

import eh.a_2
import eh.l_2
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import qh.c_2

class YLBigBangLocalDataSource(
    val defaultManager: YLDefaultManager
) {

    fun requestApplicationDeviceId(): l_2<YLBigBangJSON> {
        // The body runs when the returned value is used, so the manager values are read at that
        // point, not when this method is called.
        return c_2 {
            YLBigBangJSON(
                sdkKey = defaultManager.getSDKKey(),
                url = defaultManager.getBaseURL(
                    key = defaultManager.getScheme() + defaultManager.getSDKToken()
                ),
            )
        }
    }

    fun saveApplicationDeviceId(
        bigBangJSON: YLBigBangJSON,
    ): a_2 {

        bigBangJSON.toString()

        return nh.a_2 {
            defaultManager.saveBigBang(bigBangJSON)
        }
    }

    fun saveFederatedIds(
        bootstrapJson: YLBootstrapJSON
    ): a_2 {

        bootstrapJson.toString()

        return nh.a_2 {
            // A missing sdk or federation section stores an empty string or 0 in place of the old
            // value.
            defaultManager.setSDKToken(bootstrapJson.sdk?.token ?: "")
            defaultManager.setSDKKey(bootstrapJson.sdk?.key ?: "")
            defaultManager.setFederatedId(bootstrapJson.federation?.id ?: 0)
        }
    }

    companion object
}
