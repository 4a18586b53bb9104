package li.yapp.sdk.features.point2.domain.entity

import ye.b_2

/**
 * Serialized under the key "member"; a null member stays allowed in the request body.
 */
data class RequestPointCardBody(
    @field:b_2("member") val member: String?,
)
