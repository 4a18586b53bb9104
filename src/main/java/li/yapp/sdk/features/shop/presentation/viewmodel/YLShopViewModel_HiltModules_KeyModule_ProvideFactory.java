/*
 * Provides the YLShopViewModel key string as a shared, stateless singleton factory.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLShopViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder builds the single instance on first use, so every create call returns the
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLShopViewModel_HiltModules.KeyModule.provide();
    // Dagger's check throws NullPointerException if the key were null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final YLShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLShopViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
