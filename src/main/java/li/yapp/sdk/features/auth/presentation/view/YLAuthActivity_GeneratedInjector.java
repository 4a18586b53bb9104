/*
 * Interface the component implements so Hilt_YLAuthActivity can inject a YLAuthActivity with one
 * call.
 */
package li.yapp.sdk.features.auth.presentation.view;

public interface YLAuthActivity_GeneratedInjector {
    void injectYLAuthActivity(YLAuthActivity activity);
}
