/*
 * Gson-mapped category whose scheme and term feed the lookup map in YLCategoryList; label defaults
 * to empty.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

data class YLCategory(
    @JvmField @SerializedName("_scheme") val scheme: String,
    @JvmField @SerializedName("_term") val term: String,
    @JvmField @SerializedName("_label") val label: String = ""
)
