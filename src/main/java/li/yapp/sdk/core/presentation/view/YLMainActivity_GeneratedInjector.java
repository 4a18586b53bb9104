/*
 * Interface with one method that injects dependencies into a YLMainActivity.
 */
package li.yapp.sdk.core.presentation.view;

public interface YLMainActivity_GeneratedInjector {
  void injectYLMainActivity(YLMainActivity yLMainActivity);
}
