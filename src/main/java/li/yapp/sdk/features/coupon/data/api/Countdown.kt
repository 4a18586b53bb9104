/*
 * Countdown block data, where every field has a default so a missing JSON value stays non-null,
 * except updated.
 */
package li.yapp.sdk.features.coupon.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLContent
import java.util.Date

@Keep
data class Countdown(
    val content: YLContent = YLContent(),
    val title: String = "",
    val updated: Date? = null,
)
