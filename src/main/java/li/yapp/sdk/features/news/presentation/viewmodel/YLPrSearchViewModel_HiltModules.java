/*
 * Holds the Hilt module parts for YLPrSearchViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule supplies its key.
 */
package li.yapp.sdk.features.news.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLPrSearchViewModel_HiltModules {

  public abstract static class BindsModule {
    public abstract ViewModel binds(YLPrSearchViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {

      // The key is the view model's fully qualified class name.
      return "li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel";
    }
  }
}
