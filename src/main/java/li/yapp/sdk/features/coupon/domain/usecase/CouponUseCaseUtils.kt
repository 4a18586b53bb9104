/*
 * Decides whether the countdown time-left text is shown. It is true whenever countdownTime is not
 * -1; otherwise it is true only when there is no barcode, no code and less than one whole day
 * left, where a null expiration counts as less than a day.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import java.util.Date

import li.yapp.sdk.core.util.YLISO8601Date

internal object CouponUseCaseUtils {
    fun needCountDownRemain(
        hasBarcode: Boolean,
        hasCode: Boolean,
        countdownTime: Int,
        expiration: YLISO8601Date?
    ): Boolean {
        val now = Date().time
        val expire = expiration?.to?.date?.time ?: -1L
        val rest = expire - now
        val restDays = (rest / 1000).toInt() / 86400

        val isOneDayOrMoreLeft = restDays >= 1

        return countdownTime != -1 || (!hasBarcode && !hasCode && !isOneDayOrMoreLeft)
    }
}
