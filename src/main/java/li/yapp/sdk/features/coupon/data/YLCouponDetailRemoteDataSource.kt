/*
 * Calls the coupon detail and coupon-use endpoints and turns any Exception they throw into a
 * failed Result instead of letting it propagate to the caller.
 */
package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

class YLCouponDetailRemoteDataSource(private val service: YLService) {
    suspend fun requestLayout(url: String, queryMap: Map<String, String>): Result<YLCouponDetailJSON> = try {
        Result.success(service.requestCouponDetailLayout(url, queryMap))
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * The response body is discarded; success only means the call returned without throwing.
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
