/*
 * Declares the injection entry point the fragment component uses for YLHomeHorizontalFragment.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

/** Generated interface */
public interface YLHomeHorizontalFragment_GeneratedInjector {
  void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment fragment);
}
