/*
 * A thin layer over YLCouponDetailRemoteDataSource for loading and using coupons. It also converts
 * a detail feed into a YLCoupon through YLCouponManager, delivered as an RxJava Single.
 */
package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import io.reactivex.Single
import java.util.Date

public class YLCouponDetailRepository(
    private val remoteDataSource: YLCouponDetailRemoteDataSource,
    private val couponManager: YLCouponManager
) {
    public suspend fun reloadData(url: String, queryMap: Map<String, String>): Result<YLCouponDetailJSON> =
        remoteDataSource.requestLayout(url, queryMap)

    public suspend fun useCoupon(couponId: String): Result<Unit> =
        remoteDataSource.useCoupon(couponId)

    /**
     * The work runs on each subscription, not when the Single is built. A feed without an updated
     * date is stamped with the current time, and any Throwable from buildCoupon is delivered
     * through onError.
     */
    public fun getCoupon(feed: YLCouponDetailJSON.Feed): Single<YLCoupon> =
        Single.create {
            try {
                val coupon = couponManager.buildCoupon(feed, feed.updated ?: Date())
                it.onSuccess(coupon)
            } catch (e: Throwable) {
                it.onError(e)
            }
        }

    companion object
}
