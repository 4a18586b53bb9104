/*
 * Exposes the YLBookReaderViewModel key string through a Provider. Both get and the static provide
 * delegate to KeyModule.provide.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held in InstanceHolder. The JVM initializes it when the holder
    // class is first used, so repeated create calls return the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLBookReaderViewModel_HiltModules.KeyModule.provide();
    // The key is passed to Preconditions.checkNotNullFromProvides before being returned, and callers receive the same string.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
