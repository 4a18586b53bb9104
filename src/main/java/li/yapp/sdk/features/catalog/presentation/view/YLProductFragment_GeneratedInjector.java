/*
 * Declares the one call through which the component injects a YLProductFragment's members.
 */
package li.yapp.sdk.features.catalog.presentation.view;

public interface YLProductFragment_GeneratedInjector {
    void injectYLProductFragment(YLProductFragment fragment);
}
