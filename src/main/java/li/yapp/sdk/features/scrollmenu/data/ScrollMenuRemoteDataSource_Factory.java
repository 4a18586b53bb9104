/*
 * Supplies ScrollMenuRemoteDataSource objects. Each get() takes a YLService from the stored
 * provider and hands it through newInstance to the data source constructor. create() only keeps
 * the provider.
 */
package li.yapp.sdk.features.scrollmenu.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class ScrollMenuRemoteDataSource_Factory implements Provider {
    public final Provider<YLService> serviceProvider;

    public ScrollMenuRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ScrollMenuRemoteDataSource get() {
        // Nothing is cached here, so every call returns a new data source object.
        return newInstance(this.serviceProvider.get());
    }

    public static ScrollMenuRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
        return new ScrollMenuRemoteDataSource_Factory(serviceProvider);
    }

    public static ScrollMenuRemoteDataSource newInstance(YLService yLService) {
        return new ScrollMenuRemoteDataSource(yLService);
    }
}
