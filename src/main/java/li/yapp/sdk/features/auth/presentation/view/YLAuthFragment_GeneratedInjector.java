/*
 * Interface the component implements so Hilt_YLAuthFragment can inject a YLAuthFragment with one
 * call.
 */
package li.yapp.sdk.features.auth.presentation.view;

public interface YLAuthFragment_GeneratedInjector {
    void injectYLAuthFragment(YLAuthFragment fragment);
}
