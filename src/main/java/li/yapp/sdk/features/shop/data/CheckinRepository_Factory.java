/*
 * Builds CheckinRepository objects from a remote data source and a mapper. get() fetches both from
 * their providers and hands them to newInstance. newInstance calls the repository constructor with
 * the source first and the mapper second.
 */
package li.yapp.sdk.features.shop.data;

import javax.inject.Provider;

import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;

public final class CheckinRepository_Factory implements Provider {
    /**
     * Declared before sourceProvider, but the constructor and create() both take the source
     * provider first.
     */
    public final Provider<CheckinMapper> mapperProvider;
    public final Provider<CheckinRemoteDataSource> sourceProvider;

    public CheckinRepository_Factory(Provider<CheckinRemoteDataSource> sourceProvider, Provider<CheckinMapper> mapperProvider) {
        this.sourceProvider = sourceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public CheckinRepository get() {
        // The source is fetched before the mapper, and each call builds a new repository.
        return newInstance(this.sourceProvider.get(), this.mapperProvider.get());
    }

    public static CheckinRepository_Factory create(Provider<CheckinRemoteDataSource> sourceProvider, Provider<CheckinMapper> mapperProvider) {
        return new CheckinRepository_Factory(sourceProvider, mapperProvider);
    }

    public static CheckinRepository newInstance(CheckinRemoteDataSource checkinRemoteDataSource, CheckinMapper checkinMapper) {
        return new CheckinRepository(checkinRemoteDataSource, checkinMapper);
    }
}
