/*
 * Activity component hook that fills a FullScreenFragmentActivity's injected members.
 */
package li.yapp.sdk.core.presentation.view;

public interface FullScreenFragmentActivity_GeneratedInjector {
    void injectFullScreenFragmentActivity(FullScreenFragmentActivity fullScreenFragmentActivity);
}
