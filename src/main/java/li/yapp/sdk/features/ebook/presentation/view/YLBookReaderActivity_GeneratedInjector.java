package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Declares how a component injects YLBookReaderActivity; Hilt_YLBookReaderActivity.inject casts to
 * it.
 */
public interface YLBookReaderActivity_GeneratedInjector {
  void injectYLBookReaderActivity(YLBookReaderActivity yLBookReaderActivity);
}
