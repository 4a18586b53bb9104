/*
 * Declares the single call the component uses to fill a YLWelcomeWebFragment's injected fields.
 */
package li.yapp.sdk.features.introduction.presentation.view;

public interface YLWelcomeWebFragment_GeneratedInjector {
  void injectYLWelcomeWebFragment(YLWelcomeWebFragment yLWelcomeWebFragment);
}
