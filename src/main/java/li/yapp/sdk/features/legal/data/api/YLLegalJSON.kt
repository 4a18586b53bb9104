/*
 * Gson model of the legal response: a top-level feed object whose rights and logo strings sit
 * beside the fields YLFeed supplies.
 */
package li.yapp.sdk.features.legal.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed
import com.google.gson.annotations.SerializedName

@Keep
data class YLLegalJSON(
    @SerializedName("feed")
    val feed: Feed
) {
    @Keep
    class Entry : YLEntry()

    @Keep
    data class Feed(
        @SerializedName("rights") val rights: String,
        @SerializedName("logo") val logo: String,
    ) : YLFeed<Entry>()

}
