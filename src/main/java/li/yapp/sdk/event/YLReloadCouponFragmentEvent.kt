/*
 * Payload-free signal carried by EventSingleton.reloadAdvanceCoupon.
 */
package li.yapp.sdk.event

class YLReloadCouponFragmentEvent
