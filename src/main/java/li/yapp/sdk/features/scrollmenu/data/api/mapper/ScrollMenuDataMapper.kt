/*
 * Converts a scroll menu API response into the ScrollMenuData entity used by the feature.
 * Feed-level category tags are gathered into a key-value map that drives the menu and indicator
 * settings. Each entry's own category appearances supply its normal, selected and indicator
 * colors. Size values are scaled by the display density from the context, and parsing errors are
 * thrown to the caller.
 */
package li.yapp.sdk.features.scrollmenu.data.api.mapper

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.features.scrollmenu.data.api.YLScrollMenuJSON
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData.Settings.IndicatorSetting.Position.Back
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData.Settings.IndicatorSetting.Position.Front
import li.yapp.sdk.model.gson.YLContent

class ScrollMenuDataMapper(private val context: Context) {

    companion object {

        /**
         * Reads the four values as left, top, right and bottom. Missing positions become 0, so [8,
         * 4] gives Rect(8, 4, 0, 0), and values past the fourth are ignored.
         */
        private fun toRect(values: IntArray): Rect {
            return Rect(
                    values.getOrNull(0) ?: 0,
                    values.getOrNull(1) ?: 0,
                    values.getOrNull(2) ?: 0,
                    values.getOrNull(3) ?: 0
            )
        }
    }

    /**
     * Looks up the entry's own category appearance for the key. A null or empty value gives
     * transparent, and a string that Color.parseColor cannot read throws.
     */
    private fun YLScrollMenuJSON.Entry.getAppearanceColor(key: String): Int {
        val colorStr = category.getCategoryAppearance(context, key)
        return if (colorStr?.isNotEmpty() == true) Color.parseColor(colorStr) else Color.TRANSPARENT
    }

    /**
     * Runs in two steps: feed-level category tags are first collected into a map, then each entry
     * becomes an item and the menu and indicator settings are read from that map.
     */
    fun mapToEntity(json: YLScrollMenuJSON): ScrollMenuData {
        val density = BaseApplication.getDensity(context)
        // Keys come from tag fragments; when two tags yield the same key, the later one overwrites
        // the earlier.
        val appearances: MutableMap<String, String> = hashMapOf()
        json.feed.category.forEach { appearanceTag ->
            // フラグメントの接頭辞より後ろをキー、termを値として保持する
            Uri.parse(appearanceTag.scheme).fragment?.let {
                when {
                    it.contains("!/appearance?") -> {
                        // Both prefixes are 13 characters long, so a fragment of
                        // '!/scrollmenu?height' yields the key 'height'.
                        val key: String = it.substring(13)
                        appearances[key] = appearanceTag.term
                    }
                    it.contains("!/scrollmenu?") -> {
                        val key: String = it.substring(13)
                        appearances[key] = appearanceTag.term
                    }
                    else -> {

                    }
                }
            }
        }
        // Null entries are dropped, a missing icon source becomes an empty path and a missing
        // filter type becomes COLOR. Height and radius are scaled by density, so height '44' at
        // density 2.0 gives 88, while text size is kept unscaled; any non-integer string makes
        // toInt throw. Style '0' selects Front, and every other value, including none, selects
        // Back. Swipe and loop default to enabled when their keys are absent and are enabled only
        // by '1'.
        return ScrollMenuData(
                id = json.feed.id,
                title = json.feed.title,
                items = json.feed.entry.filterNotNull().map { entry ->
                    ScrollMenuData.Item(
                            id = entry.id,
                            title = entry.title,
                            iconPath = entry.content?.src ?: "",
                            iconFilterType = entry.content?.filterType
                                    ?: YLContent.Filter.COLOR,
                            colors = ScrollMenuData.Item.Colors(
                                    normalTab = ScrollMenuData.Item.Colors.TabColors(
                                            titleColor = entry.getAppearanceColor("title-color"),
                                            iconColor = entry.getAppearanceColor("image-color"),
                                            backgroundColor = entry.getAppearanceColor("background-color")
                                    ),
                                    selectedTab = ScrollMenuData.Item.Colors.TabColors(
                                            titleColor = entry.getAppearanceColor("selected-title-color"),
                                            iconColor = entry.getAppearanceColor("selected-image-color"),
                                            backgroundColor = entry.getAppearanceColor("selected-background-color")
                                    ),
                                    indicatorColor = entry.getAppearanceColor("highlight-color")
                            ),
                            entry = entry
                    )
                },
                settings = ScrollMenuData.Settings(
                        menu = ScrollMenuData.Settings.MenuSettings(
                                height = ((appearances["height"]?.toInt() ?: 0) * density).toInt(),
                                padding = toRect(
                                        YLStringUtil.cssPositionToAndroidPosition(
                                                appearances["padding"],
                                                density
                                        )
                                ),
                                textSize = appearances["text-font-size"]?.toInt() ?: 0
                        ),
                        indicator = ScrollMenuData.Settings.IndicatorSetting(
                                radius = ((appearances["radius"]?.toInt() ?: 0) * density).toInt(),
                                margin = toRect(
                                        YLStringUtil.cssPositionToAndroidPosition(
                                                appearances["margin"],
                                                density
                                        )
                                ),
                                position = when (appearances["style"]) {
                                    "0" -> Front
                                    "1" -> Back
                                    else -> Back
                                }
                        ),
                        enableSwipe = (appearances["swipeable"] ?: "1") == "1",
                        enableLoop = (appearances["loopable"] ?: "1") == "1"
                )
        )
    }

}
