/*
 * Interface with one method that injects dependencies into a YLFragmentBaseActivity.
 */
package li.yapp.sdk.core.presentation.view;

public interface YLFragmentBaseActivity_GeneratedInjector {
  void injectYLFragmentBaseActivity(YLFragmentBaseActivity yLFragmentBaseActivity);
}
