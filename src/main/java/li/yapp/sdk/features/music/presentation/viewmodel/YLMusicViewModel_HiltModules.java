/*
 * Binds YLMusicViewModel as a ViewModel and pairs it with a key module that names it by its fully
 * qualified class name.
 */
package li.yapp.sdk.features.music.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLMusicViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLMusicViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel";
    }
  }
}
