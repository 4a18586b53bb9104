/*
 * Notice with a nullable title and summary, both defaulting to empty strings.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

data class YLNotice(
    @SerializedName("title") val title: String? = "",
    @SerializedName("summary") val summary: String? = "")
