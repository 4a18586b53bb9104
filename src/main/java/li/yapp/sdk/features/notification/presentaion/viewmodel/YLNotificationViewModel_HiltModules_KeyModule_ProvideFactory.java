/*
 * Supplies YLNotificationViewModel's string key through a Provider that keeps no state. A single
 * instance of it is held in InstanceHolder.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    // This delegates to the static provide, so the instance path and the static path return the
    // same key.
    return provide();
  }

  public static YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key is passed through Preconditions.checkNotNullFromProvides before being returned; its value comes only from
   * KeyModule.provide.
   */
  public static String provide() {
    String key = YLNotificationViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created when InstanceHolder is first used, which happens on the first call to
   * create.
   */
  public static final class InstanceHolder {
    public static final YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
