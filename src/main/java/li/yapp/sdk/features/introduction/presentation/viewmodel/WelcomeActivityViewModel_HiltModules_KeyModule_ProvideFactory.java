/*
 * Supplies the WelcomeActivityViewModel key string as a Provider. The get method delegates to the
 * static provide, which reads the key from WelcomeActivityViewModel_HiltModules.KeyModule.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared instance from InstanceHolder rather than a new object, since the class
   * holds no state.
   */
  public static WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key is passed to Preconditions.checkNotNullFromProvides before it is returned, and the same string is returned unchanged.
    String key = WelcomeActivityViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The JVM creates INSTANCE the first time this holder class is initialized, which is on the
   * first call to create.
   */
  public static final class InstanceHolder {
    public static final WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
