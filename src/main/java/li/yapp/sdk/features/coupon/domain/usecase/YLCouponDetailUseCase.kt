/*
 * Turns a coupon detail feed into a single display cell and its information rows, and acts on that
 * cell afterwards. reloadData fetches the feed through the repository, treats the first entry as
 * the coupon itself and the rest as information rows, and waits for the coupon state before
 * building anything. It then derives the used state, colors and view visibilities from the feed
 * category, coupon style flags and coupon state, packs them into a DesignConfig and a
 * YLCouponDetailCell, and posts the values that can change later into the cell's observable
 * fields. useCountdownCoupon later re-runs the companion's shouldShowCountdown on that cell's
 * stored values, and useCoupon passes a use request straight to the repository.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import android.app.Application
import android.graphics.Color
import android.net.Uri
import android.view.View

import java.text.SimpleDateFormat
import java.util.Date

import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLISO8601Date
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.YLCouponDetailData
import li.yapp.sdk.features.coupon.domain.YLCouponDetailInformationCell

/**
 * The application is used only for string and dimension resources. All data comes from the
 * repository, and no state is kept between calls.
 */
class YLCouponDetailUseCase(
    private val application: Application,
    private val repository: YLCouponDetailRepository
) {

    /**
     * The colors are fixed ARGB values parsed once. shouldShowCountdown is shared so that
     * reloadData and useCountdownCoupon use the same rule.
     */
    companion object {
        val colorWhite = Color.parseColor("#FFFFFFFF")
        val defaultButtonTextColor = Color.parseColor("#FFFFFFFF")
        val colorRed = Color.parseColor("#FFFF0000")

        val colorDarkGray = Color.parseColor("#FF333333")
        val colorCountdownActive = Color.parseColor("#FF333333")
        val colorCountdownExpired = Color.parseColor("#FFFF0000")
        val colorTintDefault = Color.parseColor("#FF333333")

        /**
         * Returns true if the barcode or the code is visible, if countdownTime is not -1, if less
         * than one whole day is left, or if there are web links. A null expiration becomes -1 ms,
         * which gives a negative rest, so it counts as less than a day.
         */
        fun shouldShowCountdown(
            barcodeVisibility: Int,
            couponCodeVisibility: Int,
            countdownTime: Int,
            expiration: YLISO8601Date?,
            hasWebLinks: Boolean
        ): Boolean {
            val now = Date().time
            val expire = expiration?.to?.date?.time ?: -1L
            val rest = expire - now
            // Integer division truncates toward zero. For example, 36 h left gives 129600 s /
            // 86400 = 1, so that term is false, while 23 h 59 m left gives 0, so it is true.
            val restDays = (rest / 1000).toInt() / 86400

            val isOneDayOrMoreLeft = restDays >= 1

            return barcodeVisibility == View.VISIBLE || couponCodeVisibility == View.VISIBLE
                    || countdownTime != -1
                    || !isOneDayOrMoreLeft || hasWebLinks
        }
    }

    suspend fun reloadData(
        requestUrl: String
    ): Result<YLCouponDetailData> {
        // mapCatching turns any exception thrown in this block into a failed Result, including the
        // explicit ones with localized messages, a failing blockingGet and a bad color string.
        return repository.reloadData(requestUrl, emptyMap()).mapCatching { response ->
            val feed = response.feed
            val entries = feed.entry
            // A null or empty entry list fails the whole load with the no-data message.
            if (entries.isNullOrEmpty()) {
                throw Exception(application.getString(R.string.no_data_found))
            }

            val information = entries[0]
            // The entries after the first become information rows. With a single entry the list is
            // empty.
            val couponInformation = entries.takeIf { entries.size > 1 }
                ?.subList(1, entries.size)
                .orEmpty()

            // blockingGet waits synchronously for the coupon state. It therefore holds the calling
            // thread even though this function suspends.
            val coupon = repository.getCoupon(feed).blockingGet()
            // A coupon that is not available fails the load instead of producing a cell.
            if (!coupon.isAvailable) {
                throw Exception(application.getString(R.string.coupon_already_disabled))
            }

            val couponFeedCategory = feed.getParsedCategory(application)
            val couponEntryCategory = information.getParsedCategory(application)

            // Missing feed categories, or categories that give no recognised style, also end in
            // the no-data failure.
            val categories = feed.category
                ?: throw Exception(application.getString(R.string.no_data_found))
            val couponStyle = YLCouponJSON.CouponStyle.getStyleFromCategories(categories)
                ?: throw Exception(application.getString(R.string.no_data_found))

            val margin = couponFeedCategory.margin
            val contentImageUrl = information.contentImageUrl
            // The content image and the background image exclude each other. The background shows
            // only when there is no content image, and its URL falls back to an empty string.
            val contentImageVisibility = if (contentImageUrl.isEmpty()) View.GONE else View.VISIBLE
            val backgroundImageUrl =
                information.category.getCategoryAppearance(application, "background-image")
                    ?: ""
            val backgroundImageVisibility =
                if (contentImageUrl.isEmpty()) View.VISIBLE else View.GONE
            val backgroundColor = couponEntryCategory.backgroundColor
            val title = information.title ?: ""
            val titleColor = couponEntryCategory.titleColor
            val titleShadowColor = colorWhite
            // The title shadow is shown only when there is a title and it sits over a content
            // image.
            val titleShadowVisibility = if (title.isNotEmpty() && contentImageUrl.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The coupon body is shown only when the style has flag 4.
            val couponVisibility = if (couponStyle.has(4)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val countdown = couponFeedCategory.countdown == 1
            val inCountdown = couponFeedCategory.inCountdown == 1
            val isConsumable = couponFeedCategory.consumable == 1

            // The used state is chosen by coupon kind. A countdown coupon that is counting uses
            // the feed category's used value; a countdown coupon that is not counting uses the
            // coupon's own isUsed. A consumable coupon counts as used if either source says so.
            // Any other coupon uses isUsed only.
            val used = if (countdown) {
                if (inCountdown) {
                    couponFeedCategory.used
                } else {
                    coupon.isUsed
                }
            } else {
                if (isConsumable) {
                    if (coupon.isUsed) {
                        true
                    } else {
                        couponFeedCategory.used
                    }
                } else {
                    coupon.isUsed
                }
            }

            // The description color keeps the tint's RGB and scales its alpha to 20%. For example,
            // alpha 255 gives (0.20 × 255).toInt() = 51.
            val descriptionColor = Color.argb(
                (0.20 * Color.alpha(couponFeedCategory.tintColor)).toInt(),
                Color.red(couponFeedCategory.tintColor),
                Color.green(couponFeedCategory.tintColor),
                Color.blue(couponFeedCategory.tintColor)
            )
            val subtitle = feed.subtitle ?: ""

            val subtitleColor = couponFeedCategory.detailTitleColor

            val expirationDate = coupon.expiredMessage ?: ""
            val expirationDateTextColor = couponFeedCategory.detailTextColor
            // remain is divided by the number of milliseconds in a day. For a REMAIN coupon,
            // anything under a full day (for example 3,600,000 ms, which gives 0) or a zero or
            // negative value switches to the short-time color.
            val expirationDateColor =
                if (coupon.type == YLCoupon.Type.REMAIN && coupon.remain / (1000 * 60 * 60 * 24) <= 0) {
                    YLCouponUseCase.COLOR_EXPIRATION_DATE_SHORT_TIME
                } else {
                    expirationDateTextColor
                }
            val expirationDateVisibility = if (used) View.GONE else View.VISIBLE
            val couponLabelVisibility =
                if (used || coupon.isEnd) View.GONE else View.VISIBLE
            val usedDateColor = couponFeedCategory.detailTextColor
            // The date shown prefers the coupon's lastUsedDate when isUsed is true. Otherwise it
            // uses the feed's actionUseTime, and it is empty when that is missing.
            // SimpleDateFormat here uses the pattern from resources in the default locale.
            val usedDate = if (used) {
                val formatter =
                    SimpleDateFormat(application.getString(R.string.coupon_used_date_format))
                if (coupon.isUsed) {
                    formatter.format(Date(coupon.lastUsedDate))
                } else {
                    couponFeedCategory.actionUseTime?.date?.let(formatter::format) ?: ""
                }
            } else {
                ""
            }
            val couponLabelColor = couponFeedCategory.detailTitleColor
            // The used-date row also appears for ended coupons, and couponLabel then shows the
            // expired text instead of the used text.
            val usedDateVisibility = if (used || coupon.isEnd) View.VISIBLE else View.GONE
            val endPurchaseVisibility = if (coupon.isEnd) View.GONE else View.VISIBLE
            val couponLabel =
                if (coupon.isEnd) feed.state.expiredText else feed.state.usedText
            val alertMessage = feed.confirm.useText
            val alertMessageHeaderColor = colorDarkGray
            val alertMessageMainColor = colorRed
            val alertTitle = feed.confirm.title
            val alertSubTitle = feed.confirm.summaryTitle
            val alertCouponDescription = feed.confirm.summary
            val actionUseTime = couponFeedCategory.actionUseTime?.date
            val countdownTime = couponFeedCategory.countdownLimitationSec
            val countdownRest = couponFeedCategory.countdownRemainingSec
            val currentDate = couponFeedCategory.nowTime?.date
            // countdownRest is in seconds and is split into whole units. For example, 93784 s
            // gives 1 day, 26 % 24 = 2 h, 1563 % 60 = 3 min and 4 s.
            val countdownRestDay = countdownRest / 86400
            val countdownRestHour = countdownRest / 3600 % 24
            val countdownRestMin = countdownRest / 60 % 60
            val countdownRestSec = countdownRest % 60

            // When a day or more is left only the day count is shown; otherwise the hours, minutes
            // and seconds are shown.
            val countdownRemain = if (countdownRestDay > 0) {
                application.getString(
                    R.string.coupon_detail_countdown_timer_days,
                    countdownRestDay
                )
            } else {
                application.getString(
                    R.string.coupon_detail_countdown_timer_hours,
                    countdownRestHour, countdownRestMin, countdownRestSec
                )
            }
            val countdownUrl = feed.countdown.content.src
            val countdownTitle = feed.countdown.title
            // The countdown URL stands in as "has barcode" and the countdown title as "has code"
            // for the shared rule.
            val countdownRemainVisibility = if (
                CouponUseCaseUtils.needCountDownRemain(
                    hasBarcode = countdownUrl.isNotEmpty(),
                    hasCode = countdownTitle.isNotEmpty(),
                    countdownTime = countdownTime,
                    expiration = couponFeedCategory.expiration
                )
            ) View.VISIBLE else View.GONE
            // Exactly zero seconds left still counts as active. Only negative values use the
            // expired color.
            val countdownTimeColor =
                if (countdownRest >= 0) colorCountdownActive else colorCountdownExpired
            val barcodeVisibility = if (countdownUrl.isEmpty()) View.GONE else View.VISIBLE
            val couponCodeColor = colorTintDefault
            val couponCodeVisibility = if (countdownTitle.isEmpty()) View.GONE else View.VISIBLE
            // The use-coupon area needs both a countdown URL and a countdown title.
            val useCouponVisibility =
                if (countdownUrl.isNotEmpty() && countdownTitle.isNotEmpty()) View.VISIBLE else View.GONE
            val useButtonTintColor = couponFeedCategory.tintColor
            val canReuseButton = couponStyle.has(64)

            val shouldUseCountdown = shouldShowCountdown(
                barcodeVisibility = barcodeVisibility,
                couponCodeVisibility = couponCodeVisibility,
                countdownTime = countdownTime,
                expiration = couponFeedCategory.expiration,
                hasWebLinks = couponFeedCategory.webLinks.isNotEmpty()
            )

            // The container is VISIBLE or GONE only while a countdown is running on an unused
            // coupon. In every other case it is INVISIBLE, which keeps its layout space.
            val countdownContainerVisibility =
                if (countdown && inCountdown && !used) {
                    if (shouldUseCountdown) View.VISIBLE else View.GONE
                } else View.INVISIBLE

            val countdownButtonTintColor = couponFeedCategory.tintColor
            val countdownButtonTextColor = couponFeedCategory.tintTextColor
            // Because && binds tighter than ||, the button is hidden if the coupon is used, if the
            // style lacks flag 2, or if a countdown is running with time left while
            // shouldUseCountdown is false.
            val countdownButtonVisibility =
                if (used || !couponStyle.has(2) || countdown && inCountdown && countdownRest > 0 && !shouldUseCountdown) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            val cancelText = feed.confirm.cancelText ?: ""
            // An out-of-term coupon gets a disabled use button at 0.3 alpha with zero elevation,
            // and the wait text is shown.
            val useButtonEnabled = !coupon.isOutOfTerm
            val useButtonAlpha =
                if (coupon.isOutOfTerm) {
                    0.3f
                } else {
                    1f
                }
            val useButtonElevation =
                if (coupon.isOutOfTerm) {
                    0f
                } else {
                    application.resources.getDimension(R.dimen.coupon_detail_use_button_elevation)
                }
            val notPurchasableTextColor = couponFeedCategory.detailTextColor
            val notPurchasableTextVisibility = if (coupon.isOutOfTerm) View.VISIBLE else View.GONE

            // Each extra entry becomes one row, in order. An empty title or summary hides just
            // that part of the row.
            val dataList = couponInformation.map {
                val informationTitle = it.title ?: ""
                val informationTitleColor = couponFeedCategory.detailTitleColor
                val informationTitleVisibility = if (informationTitle.isEmpty()) View.GONE else View.VISIBLE
                val informationContent = it.summary ?: ""
                val informationContentColor = couponFeedCategory.detailTextColor
                val informationContentVisibility = if (informationContent.isEmpty()) View.GONE else View.VISIBLE
                YLCouponDetailInformationCell(
                    informationTitle,
                    informationTitleColor,
                    informationTitleVisibility,
                    informationContent,
                    informationContentColor,
                    informationContentVisibility
                )
            }

            // webLinks is mapped here and again for button colors in the same order, so web link i
            // pairs with button config i.
            val webLinkCells = couponFeedCategory.webLinks.map { link ->
                YLCouponDetailCell.WebLink(
                    label = link.label,
                    href = Uri.parse(link.link.href),
                    type = link.link.type
                )
            }

            // Color.parseColor throws on a malformed color string, which mapCatching turns into a
            // failed load.
            val configWebLinkButtons = couponFeedCategory.webLinks.map { link ->
                YLCouponDetailCell.DesignConfig.WebLinkButton(
                    Color.parseColor(link.tintColor),
                    Color.parseColor(link.tintTextColor)
                )
            }

            // The arguments are positional, so their order must match the DesignConfig constructor
            // exactly.
            val config = YLCouponDetailCell.DesignConfig(
                defaultButtonTextColor,
                backgroundColor,
                titleColor,
                titleShadowColor,
                descriptionColor,
                subtitleColor,
                expirationDateTextColor,
                YLCouponUseCase.COLOR_EXPIRATION_DATE_SHORT_TIME,
                usedDateColor,
                couponLabelColor,
                countdownButtonTintColor,
                countdownButtonTextColor,
                alertMessageHeaderColor,
                alertMessageMainColor,
                couponCodeColor,
                useButtonTintColor,
                colorCountdownActive,
                colorCountdownExpired,
                notPurchasableTextColor,
                configWebLinkButtons
            ).apply {
                // The two colors that can change after loading are posted rather than passed to
                // the constructor. postValue delivers them asynchronously to observers.
                this.expirationDateColor.postValue(expirationDateColor)
                this.countdownTimeColor.postValue(countdownTimeColor)
            }

            // Another positional constructor; moving any argument shifts every field after it.
            val cell = YLCouponDetailCell(
                coupon,
                margin,
                contentImageUrl,
                contentImageVisibility,
                backgroundImageUrl,
                backgroundImageVisibility,
                title,
                titleShadowVisibility,
                couponVisibility,
                couponFeedCategory.expiration,
                subtitle,
                expirationDateVisibility,
                couponLabelVisibility,
                used,
                usedDateVisibility,
                endPurchaseVisibility,
                alertTitle,
                alertSubTitle,
                alertCouponDescription,
                alertMessage,
                cancelText,
                countdown,
                inCountdown,
                actionUseTime,
                countdownTime,
                countdownRest,
                countdownRemainVisibility,
                currentDate,
                countdownUrl,
                barcodeVisibility,
                useCouponVisibility,
                countdownTitle,
                couponCodeVisibility,
                canReuseButton,
                useButtonEnabled,
                webLinkCells,
                config
            ).apply {
                // The expiration container always starts visible, and the other posted values set
                // the initial state of the mutable parts of the view.
                this.expirationContainerVisibility.postValue(View.VISIBLE)
                this.expirationDate.postValue(expirationDate)
                this.usedDate.postValue(usedDate)
                this.usedLabelText.postValue(couponLabel)
                this.useButtonVisibility.postValue(countdownButtonVisibility)
                this.useButtonAlpha.postValue(useButtonAlpha)
                this.countdownRemain.postValue(countdownRemain)
                this.countdownContainerVisibility.postValue(countdownContainerVisibility)
                this.startDateWaitTextVisibility.postValue(notPurchasableTextVisibility)
                this.useButtonElevation.postValue(useButtonElevation)
            }

            // The result carries the cell, the information rows, and the feed's title and id.
            YLCouponDetailData(
                cell,
                dataList,
                feed.title,
                feed.id
            )
        }
    }

    /**
     * useCountdownCoupon : カウントダウンクーポンの使用アクション
     *
     * @param couponData 消費するクーポンデータ
     */
    fun useCountdownCoupon(couponData: YLCouponDetailCell) {
        // This reuses the cell's stored visibilities and values, so the result matches reloadData
        // except for the expiration check. That check uses the current time, so its answer can
        // change as the coupon nears expiry.
        val shouldShowCountdown = shouldShowCountdown(
            barcodeVisibility = couponData.barcodeVisibility,
            couponCodeVisibility = couponData.couponCodeVisibility,
            countdownTime = couponData.countdownTime,
            expiration = couponData.expiration,
            hasWebLinks = couponData.webLinks.isNotEmpty()
        )
        // Only the container visibility is updated. No request is sent and the used state is not
        // changed here.
        couponData.countdownContainerVisibility.postValue(
            if (shouldShowCountdown) View.VISIBLE else View.GONE
        )
    }

    /**
     * useCoupon : クーポンの即時消費アクション
     *
     * @param couponId 消費するクーポンのID
     */
    suspend fun useCoupon(couponId: String): Result<Unit> {
        // The repository's Result is returned unchanged, so failures reach the caller as they are.
        return repository.useCoupon(couponId)
    }

}
