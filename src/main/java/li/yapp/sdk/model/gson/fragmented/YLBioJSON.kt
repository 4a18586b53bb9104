/*
 * Models a Bio screen feed as Gson-deserialized data and turns each entry's category styling into
 * a ready-to-use CategoryAppearance. After Gson fills feed, Feed.generateEntryCategoryAppearance
 * or Entry.getCategoryAppearance reads style keys through the entry's category. It converts
 * colors, sizes, alignments and elevation, then caches the result in a transient field.
 * getViewType reads that cached appearance together with the entry's text, image, video and link
 * checks to pick one of four cell types, so appearance generation must run first or the image-only
 * and text-only types can never be chosen. Carousel settings are plain deserialized fields, and
 * scroll state is transient.
 */
package li.yapp.sdk.model.gson.fragmented

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import li.yapp.sdk.core.util.YLIOSCompatibility
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.exception.YLAppearanceException
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.YLVideo

/**
 * Bio画面用のフィードを保持するJSON
 */
@Keep
open class YLBioJSON : YLCommonJSON() {

    /**
     * The signature is the feed's updated value as a string, so two payloads with equal updated
     * values give the same signature whatever their entries hold.
     */
    override fun signature(): String =
            feed.updated.toString()

    /**
     * Starts as an empty Feed so the field is non-null before Gson assigns it.
     */
    var feed = Feed()

    /**
     * Gson fills the serialized fields. The transient fields, which Gson skips by default, hold UI
     * state and the cached appearance, and start at their defaults on every deserialized instance.
     */
    @Keep
    open class Entry : YLEntry() {

        // These are the cell types getViewType returns. Countdown is tested first, so an entry
        // whose cellType is "countdown" gets IMAGE_TYPE_COUNTDOWN even if it also meets the
        // image-only or text-only conditions.
        companion object {
            /**
             * [Entry.getViewType]で返すセルタイプ：その他
             */
            const val IMAGE_TYPE_ELSE = 0

            /**
             * [Entry.getViewType]で返すセルタイプ：画像または動画のみ
             */
            const val IMAGE_TYPE_IMAGE_ONLY = 1

            /**
             * [Entry.getViewType]で返すセルタイプ：テキストのみ
             */
            const val IMAGE_TYPE_TEXT_ONLY = 2

            /**
             * [Entry.isCountDown]がtrueの場合は、このタイプになる。
             */
            const val IMAGE_TYPE_COUNTDOWN = 3
        }

        var placeholder: String = ""

        // A non-empty published string makes hasText true, even when the inherited text checks
        // fail.
        var published: String = ""

        // Defaults to an empty YLVideo, so hasVideo only has to handle a null or empty _src, not a
        // null video.
        var video: YLVideo = YLVideo()

        // Read from the hyphenated JSON key and kept as the raw string; nothing here parses it as
        // a date.
        @SerializedName(value = "expiration-date")
        var expirationDate: String = ""

        @SerializedName(value = "summary-used")
        var summaryUsed: String = ""

        // Child entries of the same type, deserialized with their parent.
        // Feed.generateEntryCategoryAppearance walks only the top-level list, so these children
        // get no appearance from it.
        var entry: List<Entry> = ArrayList()

        var appearance: CarouselAppearance = CarouselAppearance()

        /** UI上の動作のためのtransient **/
        @Transient
        var categoryAppearance: CategoryAppearance? = null

        // カルーセルメニュー用
        @Transient
        var carouselScrollOffset: Int = 0

        // Like the other transient carousel fields, this resets to its default whenever the entry
        // is deserialized again, so scroll state never survives a reload of the JSON.
        @Transient
        var carouselScrollPosition: Int = 0

        // Null means no auto-scroll choice is stored yet, which is distinct from an explicit true
        // or false.
        @Transient
        var isCarouselAutoScroll: Boolean? = null

        @Transient
        var searchText = ""

        /**
         * カルーセルメニューを保持している場合のアピアランス
         */
        @Keep
        class CarouselAppearance {
            var loop: Int = 0
            var paging: Int = 0
            @SerializedName(value = "auto-scroll")
            var autoScroll: Int = 0
            /**
             * Stays 5 when the JSON omits the key.
             */
            @SerializedName(value = "auto-scroll-time-interval")
            var autoScrollTimeInterval: Int = 5
            @SerializedName(value = "vertical-align")
            var verticalAlign: Int = 0
            /**
             * Null when the JSON has no background object, so callers must handle its absence.
             */
            var background: CarouselBackground? = null
        }

        /**
         * カルーセルメニューを保持している場合の背景
         */
        @Keep
        class CarouselBackground {
            /**
             * The default is fully transparent in #AARRGGBB form.
             */
            var color: String = "#00000000"
            /**
             * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
             * bad color surfaces only when this is called, not during deserialization.
             */
            fun getColor(): Int {
                return Color.parseColor(color)
            }


            var repeat: Int = 0
            var image: YLContent? = null
        }

        /**
         * 各セルなどのデザイン情報を保持するクラス
         */
        @Keep
        class CategoryAppearance (
            var margin: IntArray = IntArray(0),

            var padding: IntArray = IntArray(0),

            @SerializedName(value = "border_width") var borderWidth: IntArray = IntArray(0),

            @SerializedName(value = "border_color") var  borderColor: Int = 0,

            @SerializedName(value = "text_color") var textColor: Int = 0,

            @SerializedName(value = "text_font_size") var textFontSize: Float = -1f,

            @SerializedName(value = "text_align") var textAlign: Int = -1,

            @SerializedName(value = "detailtext_color") var detailTextColor: Int = 0,

            @SerializedName(value = "detailtext_font_size") var detailTextFontSize: Float = -1f,

            @SerializedName(value = "detailtext_align") var detailTextAlign: Int = -1,

            @SerializedName(value = "primary_column_width_fraction") var primaryColumnWidthFraction: Float = -1f,

            @SerializedName(value = "width_fraction") var widthFraction: Float = -1f,

            @SerializedName(value = "background_color") var backgroundColor: Int = 0,

            @SerializedName(value = "accessorytext_font_size") var accessoryTextFontSize: Float = -1f,

            @SerializedName(value = "accessorytext_align") var accessoryTextAlign: Int = -1,

            @SerializedName(value = "accessorytext_color") var accessoryTextColor: Int = 0,

            @SerializedName(value = "text_font_style") var textFontStyle: Int = 0,
            @SerializedName(value = "detailtext_font_style") var detailTextFontStyle: Int = 0,

            @SerializedName(value = "cell_corner_radius") var cellCornerRadius: Int = 0,
            @SerializedName(value = "cell_elevation") var cellElevation: Int = 0,
            @SerializedName(value = "image_corner_radius") var imageCornerRadius: Int = 0,

            @SerializedName(value = "text_gravity") var textGravity: Int = -1,
            @SerializedName(value = "detailtext_gravity") var detailTextGravity: Int = -1,
            @SerializedName(value = "accessoryext_gravity") var accessoryextGravity: Int = -1,

            @SerializedName(value = "background_repeat") var backgroundRepeat: Int = 1
        ) {
            // Numeric text-align, detailtext-align and accessorytext-align values are compared
            // against these: 0 left, 1 center, 2 right. Any other number falls back to start
            // alignment.
            companion object {
                var TEXT_ALIGN_LEFT = 0
                var TEXT_ALIGN_CENTER = 1
                var TEXT_ALIGN_RIGHT = 2
            }
        }

        /**
         * CategoryAppearanceを生成して返す
         */
        fun getCategoryAppearance(context: Context): CategoryAppearance {

            // A failure while building is wrapped in YLAppearanceException. Examples are a
            // NumberFormatException when "text-align" is "left", or an IllegalArgumentException
            // from an unparsable color.
            try {

                this.generateCategoryAppearance(context)

            } catch (e: Exception) {

                throw YLAppearanceException(e)

            }

            // The elvis guard turns a still-null cache into a YLAppearanceException, so callers
            // get a non-null result or an exception.
            return categoryAppearance ?: throw YLAppearanceException(Exception("generateCategoryAppearance was executed, but" +
                    "categoryAppearance is Null"))

        }

        /**
         * CategoryAppearance項目を作成する。
         * 作成済みの場合は何もしない
         */
        fun generateCategoryAppearance(context: Context) {

            // The cached result wins. Once built, later calls with another Context or changed
            // category values return at once, so the appearance reflects the first successful
            // call.
            if (this.categoryAppearance != null) {
                return
            }

            // Only margin and padding are scaled by this ratio.
            val widthRatio = YLIOSCompatibility.widthRatio(context)

            // A throwaway TextView supplies the theme's default text color and text size
            // (getTextSize reports pixels). These are used when the category omits the color or
            // size keys.
            val defaultTextView = TextView(context)

            val defaultTextColor = defaultTextView.textColors.defaultColor
            val defaultTextSize = defaultTextView.textSize

            // The appearance is built in a local object and stored in the field only at the end.
            // If an exception occurs partway, categoryAppearance stays null and the next call
            // rebuilds from scratch.
            val categoryAppearance = CategoryAppearance()

            //Margin
            if (this.category.hasCategoryAppearance(context, "margin")) {
                categoryAppearance.margin = YLStringUtil.cssPositionToAndroidPosition(this.category.getCategoryAppearance(context, "margin"), widthRatio)
            }

            //Padding
            if (this.category.hasCategoryAppearance(context, "padding")) {
                categoryAppearance.padding = YLStringUtil.cssPositionToAndroidPosition(this.category.getCategoryAppearance(context, "padding"), widthRatio)
            }

            //borderWidth
            if (this.category.hasCategoryAppearance(context, "border-width")) {
                // Border width passes a fixed factor of 1f instead of widthRatio.
                categoryAppearance.borderWidth = YLStringUtil.cssPositionToAndroidPosition(this.category.getCategoryAppearance(context, "border-width"), 1f)
            }

            //borderColor
            if (this.category.hasCategoryAppearance(context, "border-color")) {
                // When the key is absent, borderColor stays 0 (transparent). Unlike the text
                // colors, it has no TextView fallback.
                categoryAppearance.borderColor = Color.parseColor(this.category.getCategoryAppearance(context, "border-color"))
            }

            //textColor
            if (this.category.hasCategoryAppearance(context, "text-color")) {
                categoryAppearance.textColor = Color.parseColor(this.category.getCategoryAppearance(context, "text-color"))
            } else {
                categoryAppearance.textColor = defaultTextColor
            }

            //textFontSize
            if (this.category.hasCategoryAppearance(context, "text-font-size")) {
                this.category.getCategoryAppearance(context, "text-font-size")?.let {
                    // The string goes through toFloat and is used as given, so "14" becomes 14f.
                    // If the key exists but the value is null, the -1f constructor default
                    // remains.
                    categoryAppearance.textFontSize = it.toFloat()
                }
            } else {
                categoryAppearance.textFontSize = defaultTextSize
            }

            //textFontStyle
            if (this.category.hasCategoryAppearance(context, "text-font-weight")) {
                // Only the exact lowercase "bold" sets style 1. "Bold" or "700" gives 0.
                if ("bold" == this.category.getCategoryAppearance(context, "text-font-weight")) {
                    categoryAppearance.textFontStyle = 1
                } else {
                    categoryAppearance.textFontStyle = 0
                }
            } else {
                categoryAppearance.textFontStyle = 0
            }

            //textAlign
            if (this.category.hasCategoryAppearance(context, "text-align")) {
                this.category.getCategoryAppearance(context, "text-align")?.let {
                    // Example: "1" matches TEXT_ALIGN_CENTER and gives Gravity.CENTER, while "2"
                    // gives END or CENTER_VERTICAL. "7", or a null value that leaves textAlign at
                    // -1, falls through to START or CENTER_VERTICAL.
                    categoryAppearance.textAlign = it.toInt()
                }
                if (categoryAppearance.textAlign == CategoryAppearance.TEXT_ALIGN_LEFT) {
                    categoryAppearance.textGravity = Gravity.START or Gravity.CENTER_VERTICAL
                } else if (categoryAppearance.textAlign == CategoryAppearance.TEXT_ALIGN_CENTER) {
                    categoryAppearance.textGravity = Gravity.CENTER
                } else if (categoryAppearance.textAlign == CategoryAppearance.TEXT_ALIGN_RIGHT) {
                    categoryAppearance.textGravity = Gravity.END or Gravity.CENTER_VERTICAL
                } else {
                    categoryAppearance.textGravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
            } else {
                // When the key is absent, only the gravity is set; textAlign keeps its -1 default.
                categoryAppearance.textGravity = Gravity.START or Gravity.CENTER_VERTICAL
            }

            //DetailTextColor
            if (this.category.hasCategoryAppearance(context, "detailtext-color")) {
                categoryAppearance.detailTextColor = Color.parseColor(this.category.getCategoryAppearance(context, "detailtext-color"))
            } else {
                categoryAppearance.detailTextColor = defaultTextColor
            }

            //DetailTextFontSize
            if (this.category.hasCategoryAppearance(context, "detailtext-font-size")) {
                this.category.getCategoryAppearance(context, "detailtext-font-size")?.let {
                    categoryAppearance.detailTextFontSize = it.toFloat()
                }
            } else {
                categoryAppearance.detailTextFontSize = defaultTextSize
            }

            //DetailTextFontStyle
            if (this.category.hasCategoryAppearance(context, "detailtext-font-weight")) {
                if ("bold" == this.category.getCategoryAppearance(context, "detailtext-font-weight")) {
                    categoryAppearance.detailTextFontStyle = 1
                } else {
                    categoryAppearance.detailTextFontStyle = 0
                }
            } else {
                categoryAppearance.detailTextFontStyle = 0
            }

            //DetailTextAlign
            if (this.category.hasCategoryAppearance(context, "detailtext-align")) {
                this.category.getCategoryAppearance(context, "detailtext-align")?.let {
                    categoryAppearance.detailTextAlign = it.toInt()
                }
                // This follows the same mapping as the main text: 0 start, 1 centered both ways, 2
                // end, anything else start.
                if (categoryAppearance.detailTextAlign == CategoryAppearance.TEXT_ALIGN_LEFT) {
                    categoryAppearance.detailTextGravity = Gravity.START or Gravity.CENTER_VERTICAL
                } else if (categoryAppearance.detailTextAlign == CategoryAppearance.TEXT_ALIGN_CENTER) {
                    categoryAppearance.detailTextGravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                } else if (categoryAppearance.detailTextAlign == CategoryAppearance.TEXT_ALIGN_RIGHT) {
                    categoryAppearance.detailTextGravity = Gravity.END or Gravity.CENTER_VERTICAL
                } else {
                    categoryAppearance.detailTextGravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
            } else {
                categoryAppearance.detailTextGravity = Gravity.START or Gravity.CENTER_VERTICAL
            }

            //primaryColumnWidthFraction
            if (this.category.hasCategoryAppearance(context, "primary-column-width-fraction")) {
                this.category.getCategoryAppearance(context, "primary-column-width-fraction")?.let {
                    categoryAppearance.primaryColumnWidthFraction = it.toFloat()
                }
            } else {
                // A missing key gives 1f, the exact value getViewType needs for the image-only and
                // text-only cells. A present but null value leaves -1f, which rules those types
                // out.
                categoryAppearance.primaryColumnWidthFraction = 1f
            }

            //widthFraction
            if (this.category.hasCategoryAppearance(context, "width-fraction")) {
                this.category.getCategoryAppearance(context, "width-fraction")?.let {
                    categoryAppearance.widthFraction = it.toFloat()
                }
            } else {
                categoryAppearance.widthFraction = 1f
            }

            //backgroundColor
            if (this.category.hasCategoryAppearance(context, "background-color")) {
                categoryAppearance.backgroundColor = Color.parseColor(this.category.getCategoryAppearance(context, "background-color"))
            } else {
                // With no key, the background color is 0, which is transparent as an ARGB int.
                categoryAppearance.backgroundColor = 0
            }

            //accessoryTextColor
            if (this.category.hasCategoryAppearance(context, "accessorytext-color")) {
                categoryAppearance.accessoryTextColor = Color.parseColor(this.category.getCategoryAppearance(context, "accessorytext-color"))
            } else {
                // Accessory text falls back to the same TextView color as the main and detail
                // text.
                categoryAppearance.accessoryTextColor = defaultTextColor
            }

            //accessoryTextFontSize
            if (this.category.hasCategoryAppearance(context, "accessorytext-font-size")) {
                this.category.getCategoryAppearance(context, "accessorytext-font-size")?.let {
                    categoryAppearance.accessoryTextFontSize = it.toFloat()
                }
            } else {
                categoryAppearance.accessoryTextFontSize = defaultTextSize
            }

            //accessoryTextAlign
            if (this.category.hasCategoryAppearance(context, "accessorytext-align")) {
                this.category.getCategoryAppearance(context, "accessorytext-align")?.let {
                    categoryAppearance.accessoryTextAlign = it.toInt()
                }
                // The mapping matches the detail text. The result goes into accessoryextGravity,
                // the field bound to the "accessoryext_gravity" key.
                if (categoryAppearance.accessoryTextAlign == CategoryAppearance.TEXT_ALIGN_LEFT) {
                    categoryAppearance.accessoryextGravity = Gravity.START or Gravity.CENTER_VERTICAL
                } else if (categoryAppearance.accessoryTextAlign == CategoryAppearance.TEXT_ALIGN_CENTER) {
                    categoryAppearance.accessoryextGravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                } else if (categoryAppearance.accessoryTextAlign == CategoryAppearance.TEXT_ALIGN_RIGHT) {
                    categoryAppearance.accessoryextGravity = Gravity.END or Gravity.CENTER_VERTICAL
                } else {
                    categoryAppearance.accessoryextGravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
            } else {
                categoryAppearance.accessoryextGravity = Gravity.START or Gravity.CENTER_VERTICAL
            }

            //background_repeat
            if (this.category.hasCategoryAppearance(context, "background-repeat")) {
                // A present key with a null value yields 1, the same as the constructor default. A
                // non-numeric string throws NumberFormatException.
                categoryAppearance.backgroundRepeat = this.category.getCategoryAppearance(context, "background-repeat")?.toInt() ?: 1
            }

            //cell_corner_radius
            if (this.category.hasCategoryAppearance(context, "cell-corner-radius")) {
                this.category.getCategoryAppearance(context, "cell-corner-radius")?.let {
                    // The corner radius is stored as the given integer, with no density scaling,
                    // unlike elevation.
                    categoryAppearance.cellCornerRadius = it.toInt()
                }
            }

            //cell_elevation
            if (this.category.hasCategoryAppearance(context, "cell-elevation")) {
                this.category.getCategoryAppearance(context, "cell-elevation")?.let {
                    // The value is treated as dp, multiplied by display density and truncated. For
                    // example, "4" at density 2.625 gives 10.5, which is stored as 10.
                    categoryAppearance.cellElevation =
                            (it.toFloat() * context.resources.displayMetrics.density).toInt()
                }
            }
            //image_corner_radius
            if (this.category.hasCategoryAppearance(context, "image-corner-radius")) {
                this.category.getCategoryAppearance(context, "image-corner-radius")?.let {
                    categoryAppearance.imageCornerRadius = it.toInt()
                }
            }

            // The cache is published only after every key has been processed successfully.
            this.categoryAppearance = categoryAppearance

        }

        // An entry is valid if it has any of these: text (published counts), a non-empty image
        // link href, a content image URL, or a video source. An entry with none of them is
        // invalid.
        fun isValid(): Boolean {
            return this.hasText() || this.hasImageLink() || this.hasImage() || this.hasVideo()
        }

        // Because published counts as text, an entry with only a published string is text-bearing
        // and can become IMAGE_TYPE_TEXT_ONLY.
        override fun hasText(): Boolean {
            return super.hasText() || this.published.isNotEmpty()
        }

        private fun hasImageLink(): Boolean {
            // A missing link, a null href and an empty href all give false. Only a non-empty href
            // counts.
            return this.findImageLink()?.href?.isEmpty()?.not() ?: false
        }

        fun hasImage(): Boolean {
            return this.contentImageUrl.isNotEmpty()
        }

        private fun hasVideo(): Boolean {
            // Both a null _src and an empty _src count as no video.
            return this.video._src?.isEmpty()?.not() ?: false
        }

        fun isSearchBar(): Boolean {
            // The comparison is exact and case-sensitive, so "SearchBar" is not treated as a
            // search bar.
            return this.cellType == "searchbar"
        }

        fun isCountDown(): Boolean {
            return this.cellType == "countdown"
        }

        /**
         * 表示するセルのタイプを返却する
         */
        fun getViewType(): Int {

            // This is null until generateCategoryAppearance has run, and null excludes both the
            // image-only and the text-only type.
            val primaryColumnWidthFraction = this.categoryAppearance?.primaryColumnWidthFraction

            return when {

                // Example: an image URL with no text, link or video and a fraction of 1f gives
                // IMAGE_TYPE_IMAGE_ONLY. The same entry with a fraction of 0.5 gives
                // IMAGE_TYPE_ELSE.
                this.isCountDown() -> IMAGE_TYPE_COUNTDOWN
                (this.hasImage() || this.hasVideo()) && primaryColumnWidthFraction != null
                        && primaryColumnWidthFraction == 1F && !this.hasText()
                        && !this.hasImageLink() && !isSearchBar() -> IMAGE_TYPE_IMAGE_ONLY
                // Text-only requires no image, video or image link. For example, text plus a video
                // source falls through to IMAGE_TYPE_ELSE.
                this.hasText() && !this.hasImage() && !this.hasVideo()
                        && !this.hasImageLink() && primaryColumnWidthFraction != null
                        && primaryColumnWidthFraction == 1F && !isSearchBar() -> IMAGE_TYPE_TEXT_ONLY

                else -> IMAGE_TYPE_ELSE
            }
        }
    }

    @Keep
    class Feed : YLFeed<Entry>() {

        /**
         * Null when the JSON has no analytics object.
         */
        var analytics: YLAnalyticsEvent? = null

        var icon: String? = null

        /**
         * Walks the top-level entries in order, and each already-built entry returns at once.
         * Exceptions are not wrapped here: the first failing entry stops the loop, and later
         * entries stay without an appearance.
         */
        fun generateEntryCategoryAppearance(context: Context) {

            this.entry.forEach {

                it.generateCategoryAppearance(context)

            }

        }

    }
}
