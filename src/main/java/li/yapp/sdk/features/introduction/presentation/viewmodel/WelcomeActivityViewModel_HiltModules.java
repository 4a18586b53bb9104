/*
 * Holds two Hilt module parts: BindsModule binds WelcomeActivityViewModel as a ViewModel, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class WelcomeActivityViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(WelcomeActivityViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel";
    }
  }
}
