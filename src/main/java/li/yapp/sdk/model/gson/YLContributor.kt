/*
 * Data model for a contributor, holding a name and a URI.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

@Keep
data class YLContributor(
    val name: String,
    val uri: String,
)
