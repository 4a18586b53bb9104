/*
 * Holds a coupon list's cells together with an optional title and id.
 */
package li.yapp.sdk.features.coupon.domain

data class YLCouponData(
    val cells: List<YLCouponCell>,
    val title: String?,
    val id: String?
)
