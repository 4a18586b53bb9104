package li.yapp.sdk.features.barcode.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two pieces that register YLBarcodeReaderHistoryViewModel: KeyModule supplies its map
 * key, and BindsModule exposes it as a ViewModel.
 */
public final class YLBarcodeReaderHistoryViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel";
    }
  }

  public abstract static class BindsModule {
    public abstract ViewModel binds(YLBarcodeReaderHistoryViewModel vm);
  }
}
