/*
 * Gson model of the tab bar feed. It extends the shared feed and entry types with a More item and
 * settings that hold a deep link allowlist. firstRightButtonEntry scans the entries in order and
 * stops at the first one marked as the right navigation bar button. contributorByName filters the
 * feed's contributors.
 */
package li.yapp.sdk.model.gson.fragmented

import com.google.gson.annotations.SerializedName

import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLContributor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

data class YLTabbarJSON(val feed: Feed = Feed()) {

    // First entry that has a category marking it as the right navigation bar button
    val firstRightButtonEntry: Entry?
        get() {
            // Null entries and null categories are skipped instead of dereferenced.
            feed.entry.filterNotNull().forEach { entry: Entry ->
                entry.category.filterNotNull().find { yLCategory -> yLCategory.scheme.contains("navigationbar?right") && yLCategory.term == "1" }?.let {
                    return entry
                }
            }
            // This is also reached when the entry list is empty.
            return null
        }

    class Entry : YLEntry()

    data class Feed(
        val more: More = More(),
        val setting: Setting = Setting()
    ) : YLFeed<Entry>() {

        fun contributorByName(name: String): List<YLContributor> {
            // The name must match exactly and with case. Several contributors may be returned, or
            // an empty list when none match.
            return contributor.filter { t -> t.name == name }
        }

        data class More(
            val title: String = "",
            val content: YLContent = YLContent()
        )

        data class Setting(
            @SerializedName("deeplinkallowlist")
            val deepLinkAllowList: DeepLinkAllowList = DeepLinkAllowList()
        ) {

            data class DeepLinkAllowList(
                val enabled: String = "",
                val list: List<String> = emptyList()
            )

        }
    }
}
