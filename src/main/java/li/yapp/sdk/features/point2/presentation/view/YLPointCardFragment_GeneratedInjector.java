/*
 * Declares the injection entry point the point-card fragment's component must provide.
 */
package li.yapp.sdk.features.point2.presentation.view;

public interface YLPointCardFragment_GeneratedInjector {
  void injectYLPointCardFragment(YLPointCardFragment yLPointCardFragment);
}
