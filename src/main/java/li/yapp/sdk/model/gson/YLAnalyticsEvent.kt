/*
 * Holds one analytics event as a Gson-mapped data class: each of the five optional string
 * properties is bound to a hyphenated JSON key, and each property stays null when its key is
 * absent.
 */
package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

data class YLAnalyticsEvent(@SerializedName(KEY_SCREEN_NAME)
                            var screenName: String? = null,
                            @SerializedName(KEY_CATEGORY)
                            var category: String? = null,
                            @SerializedName(KEY_ACTION)
                            var action: String? = null,
                            @SerializedName(KEY_LABEL)
                            var label: String? = null,
                            @SerializedName(KEY_VALUE)
                            var value: String? = null) {

    /**
     * The key names are kept as constants so code that reads or writes raw JSON uses the same
     * spellings as the annotations.
     */
    companion object {
        const val KEY_SCREEN_NAME = "screen-name"
        const val KEY_CATEGORY = "category"
        const val KEY_ACTION = "action"
        const val KEY_LABEL = "label"
        const val KEY_VALUE = "value"
    }
}
