package li.yapp.sdk.features.shop.data;

import ei.a_2;

import li.yapp.sdk.model.api.YLService;

/**
 * Builds YLShopRemoteDataSource from a YLService provider.
 */
public final class YLShopRemoteDataSource_Factory implements a_2 {
    public final a_2<YLService> serviceProvider;

    public YLShopRemoteDataSource_Factory(a_2<YLService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public YLShopRemoteDataSource get() {
        // A new data source on each call, wrapping the YLService the provider returns.
        return newInstance(this.serviceProvider.get());
    }

    public static YLShopRemoteDataSource_Factory create(a_2<YLService> serviceProvider) {
        return new YLShopRemoteDataSource_Factory(serviceProvider);
    }

    public static YLShopRemoteDataSource newInstance(YLService yLService) {
        return new YLShopRemoteDataSource(yLService);
    }
}
