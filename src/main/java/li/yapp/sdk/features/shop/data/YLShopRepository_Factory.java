/*
 * Creates YLShopRepository objects backed by a YLShopRemoteDataSource. get() asks the stored
 * provider for a data source on each call and passes it through newInstance to the repository
 * constructor. create() only keeps the provider.
 */
package li.yapp.sdk.features.shop.data;

import javax.inject.Provider;

public final class YLShopRepository_Factory implements Provider {
    public final Provider<YLShopRemoteDataSource> sourceProvider;

    public YLShopRepository_Factory(Provider<YLShopRemoteDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public YLShopRepository get() {
        // A new repository is built on every call, around whatever data source the provider
        // returns at that moment.
        return newInstance(this.sourceProvider.get());
    }

    public static YLShopRepository_Factory create(Provider<YLShopRemoteDataSource> sourceProvider) {
        return new YLShopRepository_Factory(sourceProvider);
    }

    public static YLShopRepository newInstance(YLShopRemoteDataSource yLShopRemoteDataSource) {
        return new YLShopRepository(yLShopRemoteDataSource);
    }
}
