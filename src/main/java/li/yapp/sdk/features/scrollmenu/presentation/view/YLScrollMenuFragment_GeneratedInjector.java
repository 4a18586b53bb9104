/*
 * Contract through which the component injects a YLScrollMenuFragment's dependencies; it is called
 * from Hilt_YLScrollMenuFragment.inject.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view;

public interface YLScrollMenuFragment_GeneratedInjector {
    void injectYLScrollMenuFragment(YLScrollMenuFragment yLScrollMenuFragment);
}
