/*
 * Fills the client field of YLNotificationDialogFragment with an OkHttpClient taken from the
 * stored provider. injectMembers reads the provider once per call and delegates to the static
 * injectClient, which only assigns the field.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class YLNotificationDialogFragment_MembersInjector implements MembersInjector<YLNotificationDialogFragment> {
    public final Provider<OkHttpClient> clientProvider;

    public YLNotificationDialogFragment_MembersInjector(Provider<OkHttpClient> provider) {
        this.clientProvider = provider;
    }

    public static MembersInjector<YLNotificationDialogFragment> create(Provider<OkHttpClient> provider) {
        return new YLNotificationDialogFragment_MembersInjector(provider);
    }

    public void injectMembers(YLNotificationDialogFragment yLNotificationDialogFragment) {
        injectClient(yLNotificationDialogFragment, this.clientProvider.get());
    }

    public static void injectClient(YLNotificationDialogFragment yLNotificationDialogFragment, OkHttpClient okHttpClient) {
        // This is a plain assignment, so a second call replaces the earlier client.
        yLNotificationDialogFragment.client = okHttpClient;
    }
}
