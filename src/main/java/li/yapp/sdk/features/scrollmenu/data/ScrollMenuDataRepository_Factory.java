/*
 * Builds ScrollMenuDataRepository objects from two providers. create() only stores the providers,
 * so nothing is fetched when the factory is made. Each get() then asks the remote data source
 * provider and the mapper provider for a value, in that order, and passes both to newInstance,
 * which calls the repository constructor.
 */
package li.yapp.sdk.features.scrollmenu.data;

import javax.inject.Provider;

import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;

public final class ScrollMenuDataRepository_Factory implements Provider {
    public final Provider<ScrollMenuRemoteDataSource> remoteDataSourceProvider;
    public final Provider<ScrollMenuDataMapper> mapperProvider;

    public ScrollMenuDataRepository_Factory(Provider<ScrollMenuRemoteDataSource> remoteDataSourceProvider, Provider<ScrollMenuDataMapper> mapperProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ScrollMenuDataRepository get() {
        // Both providers are queried again on every call, so each call builds a new repository.
        // Whether the data source and mapper are shared with other objects depends on what the
        // providers return.
        return newInstance(this.remoteDataSourceProvider.get(), this.mapperProvider.get());
    }

    public static ScrollMenuDataRepository_Factory create(Provider<ScrollMenuRemoteDataSource> remoteDataSourceProvider, Provider<ScrollMenuDataMapper> mapperProvider) {
        return new ScrollMenuDataRepository_Factory(remoteDataSourceProvider, mapperProvider);
    }

    /**
     * Static path that skips the providers, for callers that already hold both dependencies.
     */
    public static ScrollMenuDataRepository newInstance(ScrollMenuRemoteDataSource scrollMenuRemoteDataSource, ScrollMenuDataMapper scrollMenuDataMapper) {
        return new ScrollMenuDataRepository(scrollMenuRemoteDataSource, scrollMenuDataMapper);
    }
}
