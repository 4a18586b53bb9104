/*
 * Fetches the coupon list layout as an RxJava Single and marks coupons as used through a suspend
 * call that reports errors as a Result.
 */
package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.data.api.YLCouponJSON
import li.yapp.sdk.model.api.YLService
import io.reactivex.Single
import retrofit2.HttpException

class YLCouponRemoteDataSource(private val service: YLService) {
    /**
     * Returned unwrapped, so request errors arrive through the Single's onError rather than as a
     * Result.
     */
    fun requestLayout(url: String, queryMap: Map<String, String>): Single<YLCouponJSON> {
        return service.requestCouponLayout(url, queryMap)
    }

    /**
     * Any Exception becomes a failed Result; the response content itself is not used.
     */
    suspend fun useCoupon(couponId: String): Result<Unit> = try {
        service.useCoupon(couponId)
        Result.success(Unit)
    } catch (e: Exception) {
        // HttpException の場合はエラーボディを読み出す
        val errBody = when (e) {
            is HttpException -> e.response()?.errorBody()?.string()
            else -> null
        }
        Result.failure(e)
    }

    companion object
}
