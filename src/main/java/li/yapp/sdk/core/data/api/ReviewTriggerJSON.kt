/*
 * One trigger entry; the mapper parses days and hours from strings as integers.
 */
package li.yapp.sdk.core.data.api

import androidx.annotation.Keep

@Keep
data class ReviewTriggerJSON(
    val function: String,
    val days: String?,
    val hours: String?
)
