/*
 * Supplies CheckinRemoteDataSource objects. Each get() takes a YLService from the stored provider
 * and passes it to newInstance, which runs the data source constructor.
 */
package li.yapp.sdk.features.shop.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class CheckinRemoteDataSource_Factory implements Provider {
    public final Provider<YLService> serviceProvider;

    public CheckinRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public CheckinRemoteDataSource get() {
        // Not cached, so every call yields a new data source built around whatever service the
        // provider returns.
        return newInstance(this.serviceProvider.get());
    }

    public static CheckinRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
        return new CheckinRemoteDataSource_Factory(serviceProvider);
    }

    public static CheckinRemoteDataSource newInstance(YLService yLService) {
        return new CheckinRemoteDataSource(yLService);
    }
}
