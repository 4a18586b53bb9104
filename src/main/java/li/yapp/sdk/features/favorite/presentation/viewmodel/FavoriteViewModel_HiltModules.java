/*
 * Groups two Hilt modules for FavoriteViewModel: BindsModule exposes the view model as a
 * ViewModel, and KeyModule supplies its fully qualified class name as a string key.
 */
package li.yapp.sdk.features.favorite.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class FavoriteViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(FavoriteViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel";
    }
  }
}
