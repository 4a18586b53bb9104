/*
 * Exposes the FavoriteViewModel key string from KeyModule as a Provider<String>. create always
 * returns the single instance held by InstanceHolder, which is built when that nested class is
 * first loaded. provide checks that the key is not null before returning it.
 */
package li.yapp.sdk.features.favorite.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return FavoriteViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = FavoriteViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final FavoriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
