/*
 * Pairs an abstract binding of YLMainViewModel as a ViewModel with a key module that returns the
 * class's fully qualified name.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLMainViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLMainViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel";
    }
  }
}
