/*
 * One federation name and ID pair; Name lists known name strings, and karte is its only member.
 */
package li.yapp.sdk.model.gson.fragmented

import com.squareup.moshi.Json

data class YLFederation(
    @Json(name = "Name")
    val name: String = "",
    @Json(name = "Id")
    val id: String = "") {

    enum class Name(val value: String) {
        KARTE("karte")
    }
}
