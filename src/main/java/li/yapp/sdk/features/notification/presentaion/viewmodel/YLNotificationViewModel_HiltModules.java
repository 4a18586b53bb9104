/*
 * Holds two nested modules for YLNotificationViewModel: one binds it as a ViewModel, and the other
 * returns its fully qualified class name as a string key.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLNotificationViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(
        YLNotificationViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel";
    }
  }
}
