package li.yapp.sdk.features.ebook.presentation.viewmodel;

import androidx.activity.r_2;

import ei.a_2;

/**
 * Stateless, so create() always returns the same shared instance.
 */
public final class YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
  @Override
  public String get() {
    return provide();
  }

  public static YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLPdfReaderViewModel_HiltModules.KeyModule.provide();
    // The key is passed to r_2.l and then returned as is.
    r_2.l(key);
    return key;
  }

  public static final class InstanceHolder {
    public static final YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
