/*
 * Declares the binding of YLPdfReaderViewModel as a ViewModel and supplies its fully qualified
 * class name as a string key.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLPdfReaderViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLPdfReaderViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel";
    }
  }
}
