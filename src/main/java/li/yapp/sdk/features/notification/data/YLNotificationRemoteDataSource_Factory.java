/*
 * Supplies YLNotificationRemoteDataSource objects to Dagger by taking a YLService from the stored
 * provider on each get() and handing it to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.notification.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLNotificationRemoteDataSource_Factory implements Provider<YLNotificationRemoteDataSource> {
    public final Provider<YLService> serviceProvider;

    public YLNotificationRemoteDataSource_Factory(Provider<YLService> provider) {
        this.serviceProvider = provider;
    }

    @Override
    public YLNotificationRemoteDataSource get() {
        // A new data source is built on every call; whether the YLService is shared depends on its
        // provider.
        return newInstance(this.serviceProvider.get());
    }

    public static YLNotificationRemoteDataSource_Factory create(Provider<YLService> provider) {
        return new YLNotificationRemoteDataSource_Factory(provider);
    }

    public static YLNotificationRemoteDataSource newInstance(YLService yLService) {
        return new YLNotificationRemoteDataSource(yLService);
    }
}
