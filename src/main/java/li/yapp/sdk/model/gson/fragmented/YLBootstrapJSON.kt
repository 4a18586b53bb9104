/*
 * Moshi model of the bootstrap data: device IDs plus federations, each empty by default.
 */
package li.yapp.sdk.model.gson.fragmented

import com.squareup.moshi.Json

data class YLBootstrapJSON(
    @Json(name = "AppDeviceId")
    val appDeviceId: String = "",
    @Json(name = "Udid")
    val udid: String = "",
    @Json(name = "Federations")
    val federations: List<YLFederation> = emptyList()
)
