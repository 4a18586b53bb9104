/*
 * Carries the used YLCoupon to collectors of EventSingleton.usedCoupon.
 */
package li.yapp.sdk.event

import li.yapp.sdk.features.coupon.domain.YLCoupon

class YLCouponUsedEvent(val coupon: YLCoupon)
