/*
 * Maps a screen's analytics category, label and name from hyphenated JSON keys; screenName is
 * non-null and starts empty, while category and label may be null.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

class YLAnalyticsScreen {
    @SerializedName(KEY_CATEGORY)
    var category: String? = null
    @SerializedName(KEY_LABEL)
    var label: String? = null
    @SerializedName(KEY_SCREEN_NAME)
    var screenName: String = ""

    companion object {
        const val KEY_SCREEN_NAME = "screen-name"
        const val KEY_CATEGORY = "category"
        const val KEY_LABEL = "label"
    }
}
