package li.yapp.sdk.features.scrollmenu.data;

import ei.a_2;

import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;

/**
 * Builds ScrollMenuDataRepository from a remote data source and a mapper supplied through
 * providers.
 */
public final class ScrollMenuDataRepository_Factory implements a_2 {
    public final a_2<ScrollMenuRemoteDataSource> remoteDataSourceProvider;
    public final a_2<ScrollMenuDataMapper> mapperProvider;

    public ScrollMenuDataRepository_Factory(a_2<ScrollMenuRemoteDataSource> remoteDataSourceProvider, a_2<ScrollMenuDataMapper> mapperProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ScrollMenuDataRepository get() {
        // Each call asks both providers again and builds a new repository, so nothing is cached
        // here; the data source is fetched before the mapper.
        return newInstance(this.remoteDataSourceProvider.get(), this.mapperProvider.get());
    }

    public static ScrollMenuDataRepository_Factory create(a_2<ScrollMenuRemoteDataSource> remoteDataSourceProvider, a_2<ScrollMenuDataMapper> mapperProvider) {
        return new ScrollMenuDataRepository_Factory(remoteDataSourceProvider, mapperProvider);
    }

    public static ScrollMenuDataRepository newInstance(ScrollMenuRemoteDataSource scrollMenuRemoteDataSource, ScrollMenuDataMapper scrollMenuDataMapper) {
        return new ScrollMenuDataRepository(scrollMenuRemoteDataSource, scrollMenuDataMapper);
    }
}
