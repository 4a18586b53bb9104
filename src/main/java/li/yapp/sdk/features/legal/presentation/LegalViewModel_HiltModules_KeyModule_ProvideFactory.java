/*
 * Supplies the LegalViewModel key string as a Provider. The get method delegates to the static
 * provide, which reads the key from LegalViewModel_HiltModules.KeyModule.
 */
package li.yapp.sdk.features.legal.presentation;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the single InstanceHolder object; the class keeps no state, so one instance
   * serves every caller.
   */
  public static LegalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The key passes through Preconditions.checkNotNullFromProvides and is returned unchanged.
    String key = LegalViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final LegalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
