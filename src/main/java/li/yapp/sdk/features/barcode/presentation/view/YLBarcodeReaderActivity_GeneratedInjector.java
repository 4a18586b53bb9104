package li.yapp.sdk.features.barcode.presentation.view;

/**
 * Injects the members of a {@link YLBarcodeReaderActivity}.
 */
public interface YLBarcodeReaderActivity_GeneratedInjector {
  /**
   * Implemented by the generated component; inject() casts generatedComponent() to this type.
   */
  void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity arg0);
}
