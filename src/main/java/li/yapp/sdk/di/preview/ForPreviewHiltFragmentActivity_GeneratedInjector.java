/*
 * Declares the injection entry point the activity component uses for
 * ForPreviewHiltFragmentActivity.
 */
package li.yapp.sdk.di.preview;

/** Generated interface */
public interface ForPreviewHiltFragmentActivity_GeneratedInjector {
  void injectForPreviewHiltFragmentActivity(ForPreviewHiltFragmentActivity activity);
}
