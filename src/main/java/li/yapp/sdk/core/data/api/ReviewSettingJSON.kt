/*
 * Review setting payload as parsed from JSON: a mode string and its trigger entries.
 */
package li.yapp.sdk.core.data.api

import androidx.annotation.Keep

@Keep
data class ReviewSettingJSON(
    val mode: String,
    val trigger: List<ReviewTriggerJSON>
)
