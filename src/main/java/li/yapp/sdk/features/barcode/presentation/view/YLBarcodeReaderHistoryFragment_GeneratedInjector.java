package li.yapp.sdk.features.barcode.presentation.view;

/**
 * Injects the members of a {@link YLBarcodeReaderHistoryFragment}.
 */
public interface YLBarcodeReaderHistoryFragment_GeneratedInjector {
  /**
   * Implemented by the generated component; the fragment's inject() casts to this type.
   */
  void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment arg0);
}
