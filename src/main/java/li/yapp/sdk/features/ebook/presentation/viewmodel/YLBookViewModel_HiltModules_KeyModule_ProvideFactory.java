/*
 * Exposes the YLBookViewModel key string through a Provider. Both get and the static provide
 * delegate to KeyModule.provide.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLBookViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static YLBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance in InstanceHolder, which the JVM initializes on first use of the
    // holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLBookViewModel_HiltModules.KeyModule.provide();
    // The key goes through Preconditions.checkNotNullFromProvides before it is returned unchanged.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final YLBookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLBookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
