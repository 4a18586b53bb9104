/*
 * Moshi model holding the ADID value, which defaults to an empty string.
 */
package li.yapp.sdk.model.gson.fragmented

import com.squareup.moshi.Json

data class YLBigBangJSON(
    @Json(name = "ADID") val adid: String = ""
)
