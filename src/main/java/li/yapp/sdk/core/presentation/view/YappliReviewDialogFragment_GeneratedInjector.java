/*
 * Interface with one method that injects dependencies into a YappliReviewDialogFragment.
 */
package li.yapp.sdk.core.presentation.view;

public interface YappliReviewDialogFragment_GeneratedInjector {
  void injectYappliReviewDialogFragment(YappliReviewDialogFragment yappliReviewDialogFragment);
}
