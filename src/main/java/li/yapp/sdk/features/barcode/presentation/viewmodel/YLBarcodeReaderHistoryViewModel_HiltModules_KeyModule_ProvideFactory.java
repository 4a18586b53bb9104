package li.yapp.sdk.features.barcode.presentation.viewmodel;

import androidx.activity.r_2;

import provider.Provider;

public final class YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless factory, so one shared instance is returned from a lazy holder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLBarcodeReaderHistoryViewModel_HiltModules.KeyModule.provide();
    // Checks the key before returning it; a failure here stops the binding.
    r_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
