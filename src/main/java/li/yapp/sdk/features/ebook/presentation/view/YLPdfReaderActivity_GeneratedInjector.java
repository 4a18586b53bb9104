package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Declares how a component injects YLPdfReaderActivity; Hilt_YLPdfReaderActivity.inject casts to
 * it.
 */
public interface YLPdfReaderActivity_GeneratedInjector {
  void injectYLPdfReaderActivity(YLPdfReaderActivity yLPdfReaderActivity);
}
