/*
 * Supplies YLCouponViewModel's fully qualified class name as its lookup key and binds that view
 * model to the ViewModel type.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLCouponViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel";
    }
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(YLCouponViewModel vm);
  }
}
