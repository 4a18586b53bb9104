/*
 * Supplies the YLPrSearchViewModel key string from KeyModule through one shared provider. create()
 * always returns the single instance held in InstanceHolder, which the JVM initializes on first
 * access. provide() fails if the key comes back null.
 */
package li.yapp.sdk.features.news.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLPrSearchViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLPrSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
