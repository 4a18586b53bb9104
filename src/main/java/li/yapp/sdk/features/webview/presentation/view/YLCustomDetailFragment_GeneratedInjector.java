/*
 * Injection entry point that Hilt_YLCustomDetailFragment casts its component to.
 */
package li.yapp.sdk.features.webview.presentation.view;

public interface YLCustomDetailFragment_GeneratedInjector {
  void injectYLCustomDetailFragment(YLCustomDetailFragment yLCustomDetailFragment);
}
