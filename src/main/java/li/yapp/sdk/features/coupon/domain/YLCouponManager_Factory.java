/*
 * Creates YLCouponManager objects for injection. get fetches a Context from the stored provider on
 * each call and passes it to the manager's constructor through newInstance.
 */
package li.yapp.sdk.features.coupon.domain;

import android.content.Context;

import javax.inject.Provider;

public final class YLCouponManager_Factory implements Provider<YLCouponManager> {
  public final Provider<Context> contextProvider;

  public YLCouponManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public YLCouponManager get() {
    return newInstance(contextProvider.get());
  }

  public static YLCouponManager_Factory create(Provider<Context> contextProvider) {
    return new YLCouponManager_Factory(contextProvider);
  }

  public static YLCouponManager newInstance(Context context) {
    return new YLCouponManager(context);
  }
}
