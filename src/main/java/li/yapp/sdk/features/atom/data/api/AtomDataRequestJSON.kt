/*
 * Gson request body naming a page and block, with latitude and longitude as nullable strings.
 */
package li.yapp.sdk.features.atom.data.api

import com.google.gson.annotations.SerializedName

data class AtomDataRequestJSON(
    @SerializedName("page_id") val pageId: String,
    @SerializedName("block_id") val blockId: String,
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?
)
