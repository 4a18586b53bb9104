/*
 * Gson model for a notification response, in which the top-level "feed" key maps to a Feed of
 * Entry items.
 */
package li.yapp.sdk.features.notification.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLEntry

data class YLNotificationJSON(
    @SerializedName("feed")
    val feed: Feed,
) {
    class Feed : YLCommonFeed<Entry>()

    class Entry : YLEntry()
}
