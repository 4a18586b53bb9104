/*
 * Supplies YLFavoriteRepository instances that wrap a remote data source taken from a single
 * provider. create only stores that provider. Each get() call asks it for a data source and hands
 * the result to newInstance, which calls the repository constructor directly.
 */
package li.yapp.sdk.features.favorite.data;

import javax.inject.Provider;

public final class YLFavoriteRepository_Factory implements Provider<YLFavoriteRepository> {
	public final Provider<YLFavoriteRemoteDataSource> remoteDataSourceProvider;

	public YLFavoriteRepository_Factory(
			Provider<YLFavoriteRemoteDataSource> remoteDataSourceProvider) {
		this.remoteDataSourceProvider = remoteDataSourceProvider;
	}

	@Override
	public YLFavoriteRepository get() {
		return newInstance(remoteDataSourceProvider.get());
	}

	public static YLFavoriteRepository_Factory create(
			Provider<YLFavoriteRemoteDataSource> remoteDataSourceProvider) {
		return new YLFavoriteRepository_Factory(remoteDataSourceProvider);
	}

	public static YLFavoriteRepository newInstance(
			YLFavoriteRemoteDataSource remoteDataSource) {
		return new YLFavoriteRepository(remoteDataSource);
	}
}
