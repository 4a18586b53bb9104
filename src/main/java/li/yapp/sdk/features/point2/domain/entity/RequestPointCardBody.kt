/*
 * Request body that Gson serializes as a JSON object with a member key.
 */
package li.yapp.sdk.features.point2.domain.entity

import com.google.gson.annotations.SerializedName

data class RequestPointCardBody(
    @field:SerializedName("member") val member: String?,
)
