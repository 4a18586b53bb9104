package li.yapp.sdk.features.atom.data.api

import json.JsonKey

/**
 * Body sent to fetch a block's data records. The coordinates are nullable strings, so they can be
 * left out.
 */
data class AtomDataRequestJSON(
    @JsonKey("page_id") val pageId: String,
    @JsonKey("block_id") val blockId: String,
    @JsonKey("latitude") val latitude: String?,
    @JsonKey("longitude") val longitude: String?
)
