/*
 * Holds the Gson-parsed my-page feed and turns its category list into typed settings. Feed keeps
 * one ParsedCategory per instance. ParsedCategory adds a blur-effect style, read from the category
 * list, on top of what the base parse extracts.
 */
package li.yapp.sdk.features.point1.data.api

import android.content.Context

import androidx.annotation.Keep

import li.yapp.sdk.model.gson.YLBaseParsedCategory
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLMypageJSON {
    val feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>() {
        // The field is marked transient so serialization skips the cache. It stays null until
        // getParsedCategory first runs, and later calls ignore the context they are given.
        @Transient
        private var parsedCategory: ParsedCategory? = null

        /**
         * カテゴリを一度だけ解析して保持する
         */
        fun getParsedCategory(context: Context): ParsedCategory {
            parsedCategory?.let { return it }

            val parsedCategory = ParsedCategory()
            parsedCategory.parse(context, category)
            this.parsedCategory = parsedCategory

            return parsedCategory
        }
    }

    @Keep
    class Entry : YLEntry()

    class ParsedCategory : YLBaseParsedCategory() {
        /**
         * マイページ画面の背景ぼかし効果のスタイル値
         */
        var myPageBlurEffectStyle: Int = -1

        override fun parse(context: Context, categories: YLCategoryList) {
            super.parse(context, categories)

            // When this key is absent, myPageBlurEffectStyle keeps its default of -1.
            if (categories.hasCategoryValue(context, "mypage?blur-effect-style")) {
                categories.getCategoryValue(context, "mypage?blur-effect-style")!!.let {
                    myPageBlurEffectStyle = it.toInt()
                }
            }
        }
    }
}
