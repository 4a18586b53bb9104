/*
 * Holds the display state of one coupon detail view. Constructor values are fixed when the cell is
 * built: mostly Android View visibility constants that default to View.GONE, plus strings that
 * default to empty. The MutableLiveData fields start with no value and are set later. Only
 * constructor properties take part in the data class's equals, hashCode, toString and copy. So
 * copy() gives the new cell fresh, unset LiveData objects, and two cells whose live values differ
 * still compare equal. DesignConfig groups colour ints, which default to 0, and has its own two
 * live colours.
 */
package li.yapp.sdk.features.coupon.domain

import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.core.util.YLISO8601Date
import java.util.Date

/**
 * coupon and designConfig have no defaults, so every construction must pass them, while any other
 * field left out stays hidden, empty, zero or null.
 */
data class YLCouponDetailCell(
    val coupon: YLCoupon,
    val margin: Int = 0,
    val imageUrl: String = "",
    val imageVisibility: Int = View.GONE,
    val titleBackgroundUrl: String = "",
    val textOnlyImageVisibility: Int = View.GONE,
    val title: String = "",
    val titleVisibility: Int = View.GONE,
    val favoriteVisibility: Int = View.GONE,
    val expiration: YLISO8601Date? = null,
    val expirationLabel: String = "",
    val expirationLabelVisibility: Int = View.GONE,
    val expirationDateVisibility: Int = View.GONE,
    val isUsed: Boolean = false,
    val usedLabelVisibility: Int = View.GONE,
    val usedDateVisibility: Int = View.GONE,
    val confirmationTitle: String = "",
    val confirmationSubTitle: String = "",
    val confirmationMessage: String = "",
    val useButtonText: String = "",
    val cancelButtonText: String = "",
    val isCountdown: Boolean = false,
    val isCountdownStarted: Boolean = false,
    val countdownStartedDate: Date? = null,
    val countdownTime: Int = 0,
    val countdownRemainTime: Int = 0,
    val countdownRemainVisibility: Int = View.GONE,
    val nowDate: Date? = null,
    val barcodeImageUrl: String = "",
    val barcodeVisibility: Int = View.GONE,
    val dividerVisibility: Int = View.GONE,
    val couponCode: String = "",
    val couponCodeVisibility: Int = View.GONE,
    val isQrCoupon: Boolean = false,
    val useButtonEnabled: Boolean = true,

    val webLinks: List<WebLink> = listOf(),

    val designConfig: DesignConfig
) {
    data class WebLink(
        val label: String,
        val href: Uri,
        val type: String
    )

    // Colour ints default to 0, so any colour a caller does not pass keeps the value 0.
    data class DesignConfig(
        val containerBackgroundColor: Int = 0,
        val titleBackgroundColor: Int = 0,
        val titleColor: Int = 0,
        val titleNoImageColor: Int = 0,
        val expirationBackgroundColor: Int = 0,
        val expirationLabelColor: Int = 0,
        val expirationLongDateColor: Int = 0,
        val expirationShortDateColor: Int = 0,
        val usedLabelColor: Int = 0,
        val usedDateColor: Int = 0,
        val useButtonBackgroundColor: Int = 0,
        val useButtonTextColor: Int = 0,
        val confirmationTextColor: Int = 0,
        val confirmationNoticeColor: Int = 0,
        val countdownCouponCodeColor: Int = 0,
        val countdownCopyColor: Int = 0,
        val countdownLongTimeColor: Int = 0,
        val countdownShortTimeColor: Int = 0,
        val startDateWaitTextColor: Int = 0,

        val webLinkButton: List<WebLinkButton> = listOf()
    ) {
        data class WebLinkButton(
            val backgroundColor: Int,
            val textColor: Int
        )

        /**
         * These two colours are declared in the body, so DesignConfig equality and copy ignore
         * them, and their value stays null until something sets it.
         */
        val expirationDateColor: MutableLiveData<Int> = MutableLiveData()
        val countdownTimeColor: MutableLiveData<Int> = MutableLiveData()
    }

    // Body properties from here on are neither compared nor copied with the cell, and each reads
    // as null until a value is set or posted.
    val expirationContainerVisibility: MutableLiveData<Int> = MutableLiveData()
    val expirationDate: MutableLiveData<String> = MutableLiveData()
    val usedDate: MutableLiveData<String> = MutableLiveData()
    val usedLabelText: MutableLiveData<String> = MutableLiveData()
    val useButtonVisibility: MutableLiveData<Int> = MutableLiveData()
    val useButtonAlpha: MutableLiveData<Float> = MutableLiveData()
    val countdownRemain: MutableLiveData<String> = MutableLiveData()
    val countdownContainerVisibility: MutableLiveData<Int> = MutableLiveData()
    val closeVisibility: MutableLiveData<Int> = MutableLiveData()
    val startDateWaitTextVisibility: MutableLiveData<Int> = MutableLiveData()
    val useButtonElevation: MutableLiveData<Float> = MutableLiveData()
}
