/*
 * Hilt_YLSplashActivity.inject casts its generated component to this type and calls its one
 * method.
 */
package li.yapp.sdk;

public interface YLSplashActivity_GeneratedInjector {
  void injectYLSplashActivity(YLSplashActivity activity);
}
