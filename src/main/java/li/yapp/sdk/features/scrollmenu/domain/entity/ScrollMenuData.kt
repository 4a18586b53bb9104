/*
 * Immutable value types describe a scroll menu: its ordered items, each pairing a title, icon,
 * icon filter and YLEntry with normal and selected tab colors, plus menu-wide settings for layout,
 * indicator, swipe and looping. Being data classes, they get field-based equality and copy().
 */
package li.yapp.sdk.features.scrollmenu.domain.entity

import android.graphics.Rect
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

data class ScrollMenuData(
    val id: String,
    val title: String,
    val items: List<Item>,
    val settings: Settings
) {
    /**
     * Items keep their list order, and nothing here checks that item ids are unique.
     */
    data class Item(
        val id: String,
        val title: String,
        val iconPath: String,
        val iconFilterType: YLContent.Filter,
        val colors: Colors,
        val entry: YLEntry
    ) {
        data class Colors(
            val normalTab: TabColors,
            val selectedTab: TabColors,
            val indicatorColor: Int
        ) {
            data class TabColors(
                val titleColor: Int,
                val iconColor: Int,
                val backgroundColor: Int
            )
        }
    }

    data class Settings(
        val menu: MenuSettings,
        val indicator: IndicatorSetting,
        val enableSwipe: Boolean,
        val enableLoop: Boolean
    ) {
        data class IndicatorSetting(
            val radius: Int,
            val margin: Rect,
            val position: Position
        ) {
            enum class Position {
                Front,
                Back;
            }
        }
        /**
         * Padding is a Rect whose four sides serve as insets, not as an area.
         */
        data class MenuSettings(
            val height: Int,
            val padding: Rect,
            val textSize: Int
        )
    }
}
