package li.yapp.sdk.model.gson

import ye.b_2

/**
 * The fields map from keys that start with an underscore; label defaults to empty when the JSON
 * omits it.
 */
data class YLCategory(
    @JvmField @b_2("_scheme") val scheme: String,
    @JvmField @b_2("_term") val term: String,
    @JvmField @b_2("_label") val label: String = ""
)
