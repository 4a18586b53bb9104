/*
 * Declares the single call the component implements to inject a YLARCoreActivity.
 */
package li.yapp.sdk.features.ar.presentation.view;

public interface YLARCoreActivity_GeneratedInjector {
  void injectYLARCoreActivity(YLARCoreActivity yLARCoreActivity);
}
