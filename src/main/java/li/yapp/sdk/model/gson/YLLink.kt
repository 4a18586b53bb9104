/*
 * Link model; canLoadUrl is true only for application/json or text/html types with a non-empty
 * href, so text/plain gives false.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

data class YLLink(
    @SerializedName("_href") @JvmField var href: String = "",
    @SerializedName("_type") var type: String = "",
    @SerializedName("_title") var title: String = "",
    @SerializedName("_rel") var rel: String = "",
) {
    fun canLoadUrl(): Boolean =
        (type == "application/json" ||
                type == "text/html")
                && href.isNotEmpty()
}
