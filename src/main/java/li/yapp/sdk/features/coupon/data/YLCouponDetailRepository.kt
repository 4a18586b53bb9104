package li.yapp.sdk.features.coupon.data

import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
import li.yapp.sdk.features.coupon.domain.YLCouponManager
import eh.Single

public class YLCouponDetailRepository(
    private val remoteDataSource: YLCouponDetailRemoteDataSource,
    private val couponManager: YLCouponManager
) {
    public suspend fun reloadData(url: String, queryMap: Map<String, String>): Result<YLCouponDetailJSON> =
        remoteDataSource.requestLayout(url, queryMap)

    public suspend fun useCoupon(couponId: String): Result<Unit> =
        remoteDataSource.useCoupon(couponId)

    public fun getCoupon(feed: YLCouponDetailJSON.Feed): Single<YLCoupon> =
        Single.create {
            try {
                val coupon = YLCoupon(
                    id = feed.id,
                    images = feed.images
                        .orEmpty()
                        .map { YLCoupon.Image(url = it.url) },
                    isUsed = couponManager.isUsed(feed.id),
                    title = feed.title,
                    rawStatus = feed.status,
                    limitFrom = feed.limitFrom,
                    limitTo = feed.limitTo,
                    determinationDate = feed.determinationDate,
                    codeType = feed.codeType,
                    codeKind = feed.codeKind,
                    codeImageUrl = feed.codeImageUrl
                )
                it.onSuccess(coupon)
            } catch (e: Throwable) {
                it.onError(e)
            }
        }

    companion object
}
