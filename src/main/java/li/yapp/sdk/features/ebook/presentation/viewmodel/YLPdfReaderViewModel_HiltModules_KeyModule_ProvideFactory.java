/*
 * Exposes the YLPdfReaderViewModel key string through a Provider. Both get and the static provide
 * delegate to KeyModule.provide.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one instance in InstanceHolder, which the JVM initializes on first use of the
    // holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLPdfReaderViewModel_HiltModules.KeyModule.provide();
    // The key is passed to Preconditions.checkNotNullFromProvides and then returned as is.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
