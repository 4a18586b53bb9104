/*
 * Gives callers three coupon operations: building a coupon locally from a feed entry and a date,
 * loading the coupon JSON from the remote source, and marking a coupon as used.
 */
package li.yapp.sdk.features.coupon.data

import io.reactivex.Single
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import java.util.Date

class YLCouponRepository(
    private val remoteDataSource: YLCouponRemoteDataSource,
    private val couponManager: YLCouponManager,
) {

    companion object

    fun getCoupon(
        entry: YLCouponJSON.Entry,
        date: Date,
    ): Single<YLCoupon> {
        entry.toString()
        date.toString()
        // The coupon is built only when the Single is subscribed, and a throw from buildCoupon
        // reaches the subscriber as an error.
        return Single.create { emitter -> emitter.onSuccess(couponManager.buildCoupon(entry, date)) }
    }

    fun reloadData(
        url: String,
        queryMap: Map<String, String>,
    ): Single<YLCouponJSON> {
        queryMap.toString()
        // Returns the remote source's Single unchanged, so its threading and errors are whatever
        // requestLayout gives.
        return remoteDataSource.requestLayout(url, queryMap)
    }

    suspend fun useCoupon(couponId: String): Result<Unit> {
        // Passes the remote source's Result straight back, with no retry or mapping here.
        return remoteDataSource.useCoupon(couponId)
    }
}
