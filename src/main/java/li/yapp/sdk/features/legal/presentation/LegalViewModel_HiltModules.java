/*
 * Hilt module parts for LegalViewModel: BindsModule binds it as a ViewModel, and KeyModule returns
 * its class name as a key.
 */
package li.yapp.sdk.features.legal.presentation;

import androidx.lifecycle.ViewModel;

public final class LegalViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(LegalViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.features.legal.presentation.LegalViewModel";
    }
  }
}
