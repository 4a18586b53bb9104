/*
 * Provider for the Form2ViewModel key string. get and provide both return KeyModule's value after
 * a null check, and create hands back one shared instance.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Form2ViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Form2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = Form2ViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The instance is created when this holder class first loads, which the JVM does once and
   * thread-safely.
   */
  public static final class InstanceHolder {
    public static final Form2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Form2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
