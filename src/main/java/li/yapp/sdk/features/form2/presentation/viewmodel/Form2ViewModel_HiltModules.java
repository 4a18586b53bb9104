/*
 * Binds Form2ViewModel as a ViewModel and supplies the string key it is registered under, which is
 * the class's full name.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class Form2ViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(Form2ViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel";
    }
  }
}
