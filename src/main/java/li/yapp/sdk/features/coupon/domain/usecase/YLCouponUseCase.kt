/*
 * Turns a coupon feed into a list of display cells. reloadData fetches the feed through the
 * repository and maps it with CouponFeedMapper. For each entry, the mapper looks up the stored
 * coupon state and drops unavailable or ended coupons. It then works out visibilities, colors,
 * countdown text and the used or registration mask, and posts them into the cell and its
 * DesignConfig. useCoupon goes straight to the repository. The mapper reads the use case's
 * application and repository, so it only works alongside a live YLCouponUseCase.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import android.view.View
import androidx.core.graphics.toColorInt

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.coupon.data.YLCouponRepository
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.YLCouponData
import li.yapp.sdk.model.gson.YLLink

import java.text.SimpleDateFormat
import java.util.Date

class YLCouponUseCase(
    private val application: Application,
    private val repository: YLCouponRepository
) {
    /**
     * ARGB hex colors parsed once. COLOR_USED_MASK and COLOR_REGISTRATION_MASK hold the same
     * translucent value, so the mask color alone does not show which case applied.
     */
    companion object {
        val COLOR_TITLE_NO_IMAGE = "#FFFFFFFF".toColorInt()
        val COLOR_EXPIRATION_BACKGROUND = "#FFFFFFFF".toColorInt()
        val COLOR_EXPIRATION_LABEL = "#FF999999".toColorInt()
        val COLOR_EXPIRATION_DATE = "#FF333333".toColorInt()
        val COLOR_EXPIRATION_DATE_SHORT_TIME = "#FFFF0000".toColorInt()
        val COLOR_USED_MASK = "#32000000".toColorInt()
        private val COLOR_USED_LABEL = "#FF333333".toColorInt()
        private val COLOR_USED_DATE = "#FF999999".toColorInt()
        private val COLOR_REGISTRATION_BACKGROUND = "#CCFFFFFF".toColorInt()
        private val COLOR_REGISTRATION_MASK = "#32000000".toColorInt()
        val COLOR_REGISTRATION_MESSAGE = "#FF666666".toColorInt()
        private val COLOR_REGISTRATION_LINK = "#FF333333".toColorInt()
    }

    /**
     * Empty map when the application is not a BaseApplication or getConfig gives null.
     */
    private val config = (application as? BaseApplication)?.getConfig()?.toMap() ?: mapOf()

    /**
     * The repository gets an empty map as its second argument. A new mapper is built on each call,
     * so favorites reflect the favList passed at that reload.
     */
    fun reloadData(requestUrl: String, favList: List<String>) =
        repository.reloadData(requestUrl, mapOf()).map(CouponFeedMapper(favList, this))

    suspend fun useCoupon(couponId: String) = repository.useCoupon(couponId)

    /**
     * Converts the coupon feed into cells, skipping coupons that are unavailable or already ended.
     */
    private class CouponFeedMapper(
        private val favList: List<String>,
        private val useCase: YLCouponUseCase
    ) : Function1<YLCouponJSON, YLCouponData> {
        // Entries are mapped in feed order. Skipped entries leave no gap, so cell positions need
        // not match entry positions.
        override fun invoke(json: YLCouponJSON): YLCouponData {
            val cellList = mutableListOf<YLCouponCell>()
            val feed = json.feed
            val updated = feed.updated
            val categories = feed.category
            // Without an updated stamp or categories, no coupon is looked up and the result has an
            // empty cell list but keeps the feed title and id.
            if (updated == null || categories == null) {
                return YLCouponData(cellList, feed.title, feed.id)
            }
            // Only links whose rel is "alternate" are handed to every cell.
            val html5LinkList = feed.link.filter { it.rel == "alternate" }
            val style = YLCouponJSON.CouponStyle.getStyleFromCategories(categories)
            feed.entry.forEach forEach@{ couponData ->
                val couponId = couponData.id
                val isFav = favList.contains(couponId)
                // blockingGet holds the mapping thread until the repository answers, once per
                // entry, so a feed of n entries makes n lookups one after another.
                val coupon = useCase.repository.getCoupon(couponData, updated).blockingGet()
                if (!coupon.isAvailable || coupon.isEnd) return@forEach
                val categoryInfoDto = couponData.getParsedCategory(useCase.application)
                val margin = categoryInfoDto.margin
                val imageUrl = couponData.content?.src.orEmpty()
                // This visibility and textOnlyImageVisibility are opposites: exactly one of the
                // image and the text-only background is shown.
                val imageVisibility = if (imageUrl.isEmpty()) View.GONE else View.VISIBLE
                val textOnlyImageUrl =
                    couponData.category.getCategoryAppearance(useCase.application, "background-image")
                val textOnlyImageVisibility = if (imageUrl.isEmpty()) View.VISIBLE else View.GONE
                val couponTitle = couponData.title.orEmpty()
                val titleColor = categoryInfoDto.titleColor
                val titleNoImageColor = COLOR_TITLE_NO_IMAGE
                val titleBackgroundColor = categoryInfoDto.backgroundColor
                // The title overlay needs both a title and an image. Text-only coupons never show
                // it.
                val titleVisibility =
                    if (couponTitle.isEmpty() || imageUrl.isEmpty()) View.GONE else View.VISIBLE
                val iconUrl = feed.icon.orEmpty()
                // The regex is anchored to the end, so "icon.png" becomes "icon-selected.png",
                // while a URL not ending in ".png" stays unchanged.
                val iconSelectedUrl = if (iconUrl.isEmpty())
                    iconUrl
                else
                    iconUrl.replaceFirst("\\.png$".toRegex(), "-selected.png")
                val favoriteVisibility = if (style.has(4)) View.VISIBLE else View.GONE
                val finish = categoryInfoDto.countdown == 1
                val existRemain = categoryInfoDto.inCountdown == 1
                val limitDays = categoryInfoDto.countdownLimitationSec
                val remain = categoryInfoDto.countdownRemainingSec
                val isConsumable = categoryInfoDto.consumable == 1
                // For countdown coupons in an active countdown, the category's used flag wins.
                // Other countdown coupons use the stored state. A consumable coupon counts as used
                // if either source says so.
                val isUsed = if (finish)
                    if (existRemain) categoryInfoDto.used else coupon.isUsed
                else if (isConsumable)
                    coupon.isUsed || categoryInfoDto.used
                else
                    coupon.isUsed
                val expirationBackgroundColor = COLOR_EXPIRATION_BACKGROUND
                val expirationDateLabel = feed.subtitle.orEmpty()
                val expirationDateLabelColor = COLOR_EXPIRATION_LABEL
                // Integer division: remain 90061 gives day 1, hour 1, minute 1, second 1.
                val day = remain / 86400
                val isCountDownRemain = CouponUseCaseUtils.needCountDownRemain(
                    couponData.countdown.content.src.orEmpty().isNotEmpty(),
                    couponData.countdown.title.isNotEmpty(),
                    limitDays,
                    categoryInfoDto.expiration
                )
                // The countdown text applies only while a countdown runs and needCountDownRemain
                // allows it. Under a day it shows hours, minutes and seconds. Otherwise it shows
                // days when limitDays is above -1, and else falls back to the coupon's expiry
                // message.
                val expirationDate = if (finish && existRemain && isCountDownRemain) {
                    val hour = remain / 3600 % 24
                    val minute = remain / 60 % 60
                    val second = remain % 60
                    if (day <= 0)
                        useCase.application.getString(R.string.coupon_remain_hours, hour, minute, second)
                    else if (-1 < limitDays)
                        useCase.application.getString(R.string.coupon_remain_days, day)
                    else
                        coupon.expiredMessage.orEmpty()
                } else {
                    coupon.expiredMessage.orEmpty()
                }
                // Red when a REMAIN coupon has under 86400000 left or a shown countdown has under
                // 86400 left. These are one day in milliseconds and in seconds, matching the day
                // arithmetic above.
                val expirationDateColor = if (coupon.type == YLCoupon.Type.REMAIN && coupon.remain < 86400000L || finish && existRemain && isCountDownRemain && remain < 86400)
                    COLOR_EXPIRATION_DATE_SHORT_TIME
                else
                    COLOR_EXPIRATION_DATE
                val expirationDateShortTimeColor = COLOR_EXPIRATION_DATE
                val expirationDateYellowColor = COLOR_EXPIRATION_DATE_SHORT_TIME
                val usedDateLabelColor = COLOR_USED_LABEL
                // The pattern comes from resources and uses the default locale. Unused coupons get
                // an empty string, so lastUsedDate is only formatted when it matters.
                val usedDate = if (isUsed) SimpleDateFormat(useCase.application.getString(R.string.coupon_used_date_format)).format(
                    Date(coupon.lastUsedDate)
                ) else ""
                val usedDateColor = COLOR_USED_DATE
                val usedText = feed.state?.usedText.orEmpty()
                val expiredText = feed.state?.expiredText.orEmpty()
                val usedVisibility = if (isUsed) View.VISIBLE else View.INVISIBLE
                // Precedence is used, then registration, then no mask (0). A used coupon never
                // shows the registration mask.
                val mask = if (isUsed) {
                    COLOR_USED_MASK
                } else if (categoryInfoDto.registrationRequired && !YLDefaultManager(
                        useCase.application
                    ).registered
                ) {
                    COLOR_REGISTRATION_MASK
                } else {
                    0
                }
                // Both mask colors go into DesignConfig next to the chosen mask, which the cell
                // receives below.
                val maskColorId = COLOR_USED_MASK
                val maskColorId1 = COLOR_REGISTRATION_MASK
                // Visibility only tells mask from no mask, because both mask colors are equal.
                val maskVisibility = if (mask != 0) View.VISIBLE else View.GONE
                val registrationRequired = categoryInfoDto.registrationRequired
                val registrationBackgroundColor = COLOR_REGISTRATION_BACKGROUND
                val registrationMessageColor = COLOR_REGISTRATION_MESSAGE
                val registrationLinkColor = COLOR_REGISTRATION_LINK
                // Same condition as the registration mask. Used coupons hide the prompt even when
                // the user is not registered.
                val registrationVisibility = if (!isUsed && registrationRequired && !YLDefaultManager(
                        useCase.application
                    ).registered
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // A coupon without links gets an empty YLLink rather than null.
                val click = couponData.link.getOrNull(0) ?: YLLink()
                // -1 for countdowns with no limit (limitDays -1) and at least a day left,
                // otherwise the remaining seconds. For example, remain 172800 with limitDays -1
                // gives day 2, so the threshold is -1.
                val yellowThreshold =
                    if (finish && existRemain && -1 == limitDays && day > 0)
                        -1
                    else remain
                val designConfig = YLCouponCell.DesignConfig(
                    expirationDateShortTimeColor, expirationDateYellowColor, maskColorId, maskColorId1
                )
                // postValue lets the mapper run off the main thread. LiveData applies each value
                // later on the main thread, so observers only see it after that dispatch.
                designConfig.titleBackgroundColor.postValue(titleBackgroundColor)
                designConfig.titleColor.postValue(titleColor)
                designConfig.titleNoImageColor.postValue(titleNoImageColor)
                designConfig.expirationBackgroundColor.postValue(expirationBackgroundColor)
                designConfig.expirationLabelColor.postValue(expirationDateLabelColor)
                designConfig.expirationDateColor.postValue(expirationDateColor)
                designConfig.usedLabelColor.postValue(usedDateLabelColor)
                designConfig.usedDateColor.postValue(usedDateColor)
                designConfig.maskColor.postValue(mask)
                designConfig.registrationBackgroundColor.postValue(registrationBackgroundColor)
                designConfig.registrationMessageColor.postValue(registrationMessageColor)
                designConfig.registrationLinkColor.postValue(registrationLinkColor)
                val couponCell = YLCouponCell(
                    coupon,
                    isFav,
                    margin,
                    iconUrl,
                    iconSelectedUrl,
                    finish,
                    existRemain,
                    yellowThreshold,
                    isCountDownRemain,
                    usedText,
                    expiredText,
                    registrationRequired,
                    html5LinkList,
                    click,
                    designConfig
                ).apply {
                    // Per-entry values are posted after construction. The constructor only takes
                    // fixed data and the design config.
                    this.imageUrl.postValue(imageUrl)
                    this.imageVisibility.postValue(imageVisibility)
                    this.textOnlyImageUrl.postValue(textOnlyImageUrl)
                    this.textOnlyImageVisibility.postValue(textOnlyImageVisibility)
                    this.title.postValue(couponTitle)
                    this.titleVisibility.postValue(titleVisibility)
                    this.favoriteVisibility.postValue(favoriteVisibility)
                    this.expirationDateLabel.postValue(expirationDateLabel)
                    this.expirationDate.postValue(expirationDate)
                    this.usedDate.postValue(usedDate)
                    this.usedVisibility.postValue(usedVisibility)
                    this.usedLabelText.postValue(usedText)
                    this.maskVisibility.postValue(maskVisibility)
                    this.registrationVisibility.postValue(registrationVisibility)
                }
                cellList.add(couponCell)
            }
            // Same shape as the early return, but carrying only the cells that passed the
            // availability check.
            return YLCouponData(cellList, feed.title, feed.id)
        }

    }
}
