/*
 * Holds the favorite feature's feed response: a Feed of Entry items, each with toolbar
 * definitions, plus style objects built from category appearance strings into font sizes, colors,
 * padding and border values. Feed and Entry each build their parsed category on the first call to
 * getParsedCategory and keep it in a transient field, so later calls reuse that object. The
 * response signature comes from the feed's updated value.
 */
package li.yapp.sdk.features.favorite.data.api

import android.content.Context
import android.graphics.Color
import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAppearance
import li.yapp.sdk.model.gson.YLBaseParsedCategory
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.core.util.YLStringUtil
import java.util.ArrayList

@Keep
class YLFavoriteJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>() {
        val type: String = ""

        // Transient keeps this cache out of serialization; it stays null until getParsedCategory
        // runs.
        @Transient
        var parsedCategory: ParsedFeedCategory? = null
        fun getParsedCategory(context: Context): ParsedFeedCategory {
            // Parsing happens only when nothing is cached, and the result is stored, so a later
            // call returns the same instance even if it passes a different Context.
            return parsedCategory ?: ParsedFeedCategory().also {
                it.parse(
                    context,
                    category
                )
            }.also { parsedCategory = it }
        }
    }

    @Keep
    class Entry : YLEntry() {
        fun getParsedCategory(context: Context): ParsedEntryCategory {
            // Same caching as the feed: the first Context decides the parsed values for the
            // lifetime of this entry.
            return parsedCategory ?: ParsedEntryCategory().also {
                it.parse(
                    context,
                    category
                )
            }.also { parsedCategory = it }
        }

        /**
         * The private setter keeps code outside this class from changing it; it starts at
         * VIEWTYPE_NONE.
         */
        var viewType: Int = VIEWTYPE_NONE
            private set
        var toolbar: List<Toolbar> = mutableListOf()

        @Transient
        var parsedCategory: ParsedEntryCategory? = null

        companion object {
            const val VIEWTYPE_NONE = 0
        }
    }

    @Keep
    data class Toolbar(
        val appearance: YLAppearance = YLAppearance(),
        val content: YLContent = YLContent(),
        val title: String = "",
        val link: List<YLLink> = ArrayList()
    )

    /**
     * Each field keeps its initial value unless the category supplies the matching key, except
     * titleFontSize, which falls back to defaultFontSize.
     */
    class ParsedFeedCategory : YLBaseParsedCategory() {
        var titleFontSize = 0f
        var padding: IntArray = IntArray(4)
        var borderColor = 0
        var borderWidth = 0
        var cornerRadius = 0
        override fun parse(context: Context, categories: YLCategoryList) {
            // Base parsing runs first so the inherited density and defaultFontSize read below are
            // available, and so titleColor set later replaces the base's value.
            super.parse(context, categories)
            if (categories.hasCategoryAppearance(context, "title-font-size")) {
                titleFontSize =
                    (categories.getCategoryAppearance(context, "title-font-size") ?: throw IllegalStateException()).toFloat()
            } else {
                titleFontSize = defaultFontSize
            }
            if (categories.hasCategoryAppearance(context, "padding")) {
                // Padding is scaled by density, unlike borderWidth and cornerRadius, which keep
                // the raw number, so "2" gives 2.
                padding = YLStringUtil.cssPositionToAndroidPosition(
                    categories.getCategoryAppearance(context, "padding"), density
                )
            }
            if (categories.hasCategoryAppearance(context, "border-color")) {
                borderColor =
                    Color.parseColor(categories.getCategoryAppearance(context, "border-color"))
            }
            if (categories.hasCategoryAppearance(context, "border-width")) {
                borderWidth =
                    (categories.getCategoryAppearance(context, "border-width") ?: throw IllegalStateException()).toInt()
            }
            if (categories.hasCategoryAppearance(context, "corner-radius")) {
                cornerRadius =
                    (categories.getCategoryAppearance(context, "corner-radius") ?: throw IllegalStateException()).toInt()
            }
            if (categories.hasCategoryAppearance(context, "title-color")) {
                titleColor =
                    Color.parseColor(categories.getCategoryAppearance(context, "title-color"))
            }
        }
    }

    /**
     * Differs from the feed style by adding a detail text color and detail font size.
     */
    class ParsedEntryCategory : YLBaseParsedCategory() {
        var titleFontSize = 0f
        var detailTextFontSize = 0f
        var padding: IntArray = IntArray(4)
        var borderColor = 0
        var borderWidth = 0
        var cornerRadius = 0
        override fun parse(context: Context, categories: YLCategoryList) {
            super.parse(context, categories)
            if (categories.hasCategoryAppearance(context, "detailtext-color")) {
                // Set after super.parse, so a detailtext-color key replaces the inherited
                // defaultTextColor.
                defaultTextColor =
                    Color.parseColor(categories.getCategoryAppearance(context, "detailtext-color"))
            }
            if (categories.hasCategoryAppearance(context, "border-color")) {
                borderColor =
                    Color.parseColor(categories.getCategoryAppearance(context, "border-color"))
            }
            if (categories.hasCategoryAppearance(context, "title-font-size")) {
                titleFontSize =
                    (categories.getCategoryAppearance(context, "title-font-size") ?: throw IllegalStateException()).toFloat()
            } else {
                titleFontSize = defaultFontSize
            }
            if (categories.hasCategoryAppearance(context, "detailtext-font-size")) {
                detailTextFontSize =
                    (categories.getCategoryAppearance(context, "detailtext-font-size") ?: throw IllegalStateException()).toFloat()
            } else {
                // Without the key, detail text matches the default size, the same fallback as the
                // title.
                detailTextFontSize = defaultFontSize
            }
            if (categories.hasCategoryAppearance(context, "padding")) {
                padding = YLStringUtil.cssPositionToAndroidPosition(
                    categories.getCategoryAppearance(context, "padding"), density
                )
            }
            if (categories.hasCategoryAppearance(context, "border-width")) {
                borderWidth =
                    (categories.getCategoryAppearance(context, "border-width") ?: throw IllegalStateException()).toInt()
            }
            if (categories.hasCategoryAppearance(context, "corner-radius")) {
                cornerRadius =
                    (categories.getCategoryAppearance(context, "corner-radius") ?: throw IllegalStateException()).toInt()
            }
        }
    }

    /**
     * Two responses with the same updated value get the same signature.
     */
    override fun signature(): String = feed.updated.toString()
}
