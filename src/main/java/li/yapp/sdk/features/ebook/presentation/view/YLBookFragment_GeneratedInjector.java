package li.yapp.sdk.features.ebook.presentation.view;

/**
 * Declares how a component injects YLBookFragment; Hilt_YLBookFragment.inject casts to it.
 */
public interface YLBookFragment_GeneratedInjector {
  void injectYLBookFragment(YLBookFragment yLBookFragment);
}
