/*
 * Declares the single call the component uses to fill a YLWelcomeActivity's injected fields.
 */
package li.yapp.sdk.features.introduction.presentation.view;

public interface YLWelcomeActivity_GeneratedInjector {
  void injectYLWelcomeActivity(YLWelcomeActivity yLWelcomeActivity);
}
