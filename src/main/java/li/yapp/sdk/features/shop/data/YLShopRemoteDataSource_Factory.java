/*
 * Supplies YLShopRemoteDataSource objects. Each get() takes a YLService from the stored provider
 * and passes it to newInstance, which calls the data source constructor.
 */
package li.yapp.sdk.features.shop.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLShopRemoteDataSource_Factory implements Provider {
    public final Provider<YLService> serviceProvider;

    public YLShopRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public YLShopRemoteDataSource get() {
        // Not cached, so each call returns a new data source object.
        return newInstance(this.serviceProvider.get());
    }

    public static YLShopRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
        return new YLShopRemoteDataSource_Factory(serviceProvider);
    }

    public static YLShopRemoteDataSource newInstance(YLService yLService) {
        return new YLShopRemoteDataSource(yLService);
    }
}
