/*
 * inject() casts the fragment component to this type to inject YLNotificationFragment.
 */
package li.yapp.sdk.features.notification.presentaion.view;

public interface YLNotificationFragment_GeneratedInjector {
    void injectYLNotificationFragment(YLNotificationFragment yLNotificationFragment);
}
