/*
 * Per-tick callback that counts down a remaining-seconds value held in an AtomicReference shared
 * with the caller, and refreshes a coupon cell's expiration text and color. The tick value passed
 * in is ignored. Each call subtracts one second. Once the count drops below zero, the cell's
 * callback is told to use the coupon and the cell's countdown is stopped.
 */
package li.yapp.sdk.features.coupon.domain

import android.app.Application
import java.util.concurrent.atomic.AtomicReference

import li.yapp.sdk.R

class CountdownTickHandler(
    private val holder: AtomicReference<Int?>,
    private val cell: YLCouponCell,
    private val application: Application
) :
    (Long) -> Unit {

    override fun invoke(it: Long) {
        // One tick per second: count down the remaining seconds
        val remainingSeconds = (holder.get() ?: 0) - 1
        holder.set(remainingSeconds)
        // A count of exactly 0 is still displayed; only the tick after it finishes.
        if (remainingSeconds < 0) {
            cell.callback?.useCoupon(cell)
            cell.stopCountdown()
        } else {
            // Example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second.
            val days = remainingSeconds / 86400
            val hours = (remainingSeconds / 3600) % 24
            val minutes = (remainingSeconds / 60) % 60
            val seconds = remainingSeconds % 60

            // With a day or more left, only days are shown in the long-date color. Otherwise
            // hours, minutes and seconds are shown in the short-date color.
            if (days > 0) {
                cell.expirationDate.value = application.getString(R.string.coupon_remain_days, days)
                cell.designConfig.expirationDateColor.value = cell.designConfig.expirationLongDateColor
            } else {
                cell.expirationDate.value =
                    application.getString(
                        R.string.coupon_remain_hours,
                        hours,
                        minutes,
                        seconds
                    )
                cell.designConfig.expirationDateColor.value = cell.designConfig.expirationShortDateColor
            }
        }

    }
}
