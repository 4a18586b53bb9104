/*
 * Fragment component hook that fills a RequestCacheFragment's injected members;
 * Hilt_RequestCacheFragment.inject calls it.
 */
package li.yapp.sdk.core.presentation.view;

public interface RequestCacheFragment_GeneratedInjector {
    void injectRequestCacheFragment(RequestCacheFragment requestCacheFragment);
}
