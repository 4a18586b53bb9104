/*
 * inject() casts the fragment component to this type to inject YLNotificationDialogFragment.
 */
package li.yapp.sdk.features.notification.presentaion.view;

public interface YLNotificationDialogFragment_GeneratedInjector {
    void injectYLNotificationDialogFragment(YLNotificationDialogFragment yLNotificationDialogFragment);
}
