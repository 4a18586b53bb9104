/*
 * Declares the injection entry point the content fragment's component must provide.
 */
package li.yapp.sdk.features.point2.presentation.view;

public interface YLPointCardContentFragment_GeneratedInjector {
  void injectYLPointCardContentFragment(YLPointCardContentFragment yLPointCardContentFragment);
}
