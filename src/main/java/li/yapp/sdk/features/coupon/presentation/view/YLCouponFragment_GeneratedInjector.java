/*
 * Injection entry point that Hilt_YLCouponFragment casts its component to.
 */
package li.yapp.sdk.features.coupon.presentation.view;

public interface YLCouponFragment_GeneratedInjector {
  void injectYLCouponFragment(YLCouponFragment yLCouponFragment);
}
