/*
 * Models the coupon feed that Gson reads: a Feed with an icon, state texts and Entry items. Each
 * Entry turns its category list into a ParsedCategory on first request and caches it.
 * ParsedCategory reads coupon attributes by key, turning "1" into flags, numbers into ints with -1
 * as a default, and ISO 8601 text into dates. CouponStyle keeps a bitmask of coupon behaviours
 * taken from the first category whose scheme carries the style prefix.
 */
package li.yapp.sdk.features.coupon.data.api

import android.content.Context
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.model.gson.YLBaseParsedCategory
import li.yapp.sdk.model.gson.YLCategory
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLEntry

/**
 * App feed model for the coupon feature.
*/
@Keep // prevent being removed during minification
class YLCouponJSON {
    var feed = Feed()

    @Keep // prevent being removed during minification
    class CouponStyle {

        // Holds only the low 8 bits of the style; 0 means no flag is set.
        private var style: Int = 0

        // Non-numeric text is ignored, so a fresh style given "abc" stays 0.
        private fun update(style: String) {
            try {
                update(style.toInt())
            } catch (e: Exception) {
            }
        }

        private fun update(style: Int) {
            // Masking keeps the low byte, e.g. 300 becomes 44, which is 32+8+4: countdown, current
            // location and favorite.
            this.style = style and 0xFF
        }

        // Infix and binds tighter than the comparison, so this is true when any bit of flag is in
        // the style, e.g. style 6 gives has(STYLE_USE) true and has(STYLE_ACTION) false.
        fun has(flag: Int): Boolean {
            return flag and this.style and 0xFF > 0
        }

        companion object {
            /**
             * 回数制(1)
             */
            const val STYLE_ACTION = 1

            /**
             * 1回のみ(2)
             */
            const val STYLE_USE = 2

            /**
             * お気に入り(4)
             */
            const val STYLE_FAVORITE = 4

            /**
             * 使用時現在地表示(8)
             */
            const val STYLE_CURRENT_LOCATION = 8

            /**
             * スライド動作(16)
             */
            const val STYLE_SIDE_SLIDE = 16

            /**
             * カウントダウン(32)
             */
            const val STYLE_COUNTDOWN = 32

            /**
             * QR表示(64)
             */
            const val STYLE_QR = 64

            /**
             * Only the first matching category counts; with no match every has call returns false.
             */
            fun getStyleFromCategories(categories: List<YLCategory>): CouponStyle {
                val style = CouponStyle()
                for (category in categories) {
                    if (category.scheme.startsWith("/#!/coupon?style")) {
                        style.update(category.term)
                        break
                    }
                }
                return style
            }
        }
    }

    @Keep
    data class Feed(
            /**
             * feed icon
             */
            @SerializedName("icon")
            val icon: String = "",

            /**
             * メニューやクーポンの状態情報
             */
            @SerializedName("state")
            val state: State = State()
    ) : YLCommonFeed<Entry>()

    @Keep
    open class Entry : YLEntry() {
        /**
         * Transient keeps this cache out of Gson reading and writing.
         */
        @Transient
        private var parsedCategory: ParsedCategory? = null

        @SerializedName("countdown")
        val countdown = Countdown()

        /**
         * Parses only on the first call; the context passed to any later call is not used.
         */
        fun getParsedCategory(context: Context): ParsedCategory {
            if (parsedCategory == null) {
                val parsedCategory = ParsedCategory()
                this.parsedCategory = parsedCategory
                parsedCategory.parse(context, category)
            }
            return parsedCategory!!
        }
    }

    @Keep
    data class State(
            /**
             * 有効期限切れ時（無い場合はクーポン）の文言
             */
            @SerializedName("expired_text")
            val expiredText: String = "",

            /**
             * 使用済時の文言
             */
            @SerializedName("used_text")
            val usedText: String = ""
    )

    /**
     * Category within each feed
     */
    @Keep
    open class ParsedCategory : YLBaseParsedCategory() {

        //region Variables
        @JvmField
        var available = false
        @JvmField
        var expiration: YLISO8601Date? = null
        /**
         * For these integer fields, -1 stands for a missing or non-numeric value.
         */
        @JvmField
        var consumable = -1
        var confirmEnabled = -1
        var countdown = -1
        var inCountdown = -1
        var countdownLimitationSec = -1
        var countdownRemainingSec = -1
        var actionUseTime: YLISO8601Date? = null
        var nowTime: YLISO8601Date? = null
        var registrationRequired = false
        @JvmField
        var used = false
        @JvmField
        var lastUsedDate: Long? = null
        @JvmField
        var openDate: Long? = null
        var style = CouponStyle()

        @CallSuper
        override fun parse(context: Context, categories: YLCategoryList) {
            // The base class parses first, then the coupon keys below are read from the same list.
            super.parse(context, categories)

            // Boolean flags are true only for the exact text "1", so "0", "true" or a missing key
            // give false.
            available = categories.getCategoryValue(context, "coupon?available") == "1"

            expiration = categories.getCategoryValue(context, "coupon?expiration")?.let { YLISO8601Date.parse(it) }
            // toIntOrNull plus the elvis keeps bad input at -1 instead of throwing, e.g. "2x"
            // gives -1.
            consumable = categories.getCategoryValue(context, "coupon?consumable")?.toIntOrNull() ?: -1
            confirmEnabled = categories.getCategoryValue(context, "coupon?confirm-enabled")?.toIntOrNull() ?: -1
            countdown = categories.getCategoryValue(context, "coupon?countdown")?.toIntOrNull() ?: -1
            inCountdown = categories.getCategoryValue(context, "coupon?in-countdown")?.toIntOrNull() ?: -1
            countdownLimitationSec = categories.getCategoryValue(context, "coupon?countdown-limitation-sec")?.toIntOrNull() ?: -1
            countdownRemainingSec = categories.getCategoryValue(context, "coupon?countdown-remaining-sec")?.toIntOrNull() ?: -1
            actionUseTime = categories.getCategoryValue(context, "coupon?action-use-time")?.let { YLISO8601Date.parse(it) }
            nowTime = categories.getCategoryValue(context, "coupon?now-time")?.let {YLISO8601Date.parse(it)}
            registrationRequired = categories.getCategoryValue(context, "coupon?registration-required") == "1"
            used = categories.getCategoryValue(context, "coupon?used") == "1"
            // These two dates are kept as epoch milliseconds and stay null when the key is missing
            // or no date is parsed.
            lastUsedDate = categories.getCategoryValue(context, "coupon?used-date")?.let { YLISO8601Date.parse(it) }?.date?.time
            openDate = categories.getCategoryValue(context, "coupon?open-date")?.let { YLISO8601Date.parse(it) }?.date?.time
        }
        //endregion
    }
}
