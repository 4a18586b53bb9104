/*
 * Injection entry point that Hilt_TabWebViewFragment casts its component to.
 */
package li.yapp.sdk.features.webview.presentation.view;

public interface TabWebViewFragment_GeneratedInjector {
  void injectTabWebViewFragment(TabWebViewFragment tabWebViewFragment);
}
