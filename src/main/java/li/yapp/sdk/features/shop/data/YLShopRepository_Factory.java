package li.yapp.sdk.features.shop.data;

import ei.a_2;

/**
 * Builds YLShopRepository from one remote data source provider.
 */
public final class YLShopRepository_Factory implements a_2 {
    public final a_2<YLShopRemoteDataSource> sourceProvider;

    public YLShopRepository_Factory(a_2<YLShopRemoteDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public YLShopRepository get() {
        // A new repository each call, so any sharing comes from the source provider.
        return newInstance(this.sourceProvider.get());
    }

    public static YLShopRepository_Factory create(a_2<YLShopRemoteDataSource> sourceProvider) {
        return new YLShopRepository_Factory(sourceProvider);
    }

    public static YLShopRepository newInstance(YLShopRemoteDataSource yLShopRemoteDataSource) {
        return new YLShopRepository(yLShopRemoteDataSource);
    }
}
