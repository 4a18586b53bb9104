/*
 * Supplies FavoriteUseCase instances built around a YLFavoriteRepository. Each get() call asks the
 * stored repository provider for a value and passes it to newInstance. The constructor and create
 * do nothing beyond keeping that provider.
 */
package li.yapp.sdk.features.favorite.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

public final class FavoriteUseCase_Factory implements Provider<FavoriteUseCase> {
	public final Provider<YLFavoriteRepository> repositoryProvider;

	public FavoriteUseCase_Factory(Provider<YLFavoriteRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public FavoriteUseCase get() {
		return newInstance(repositoryProvider.get());
	}

	public static FavoriteUseCase_Factory create(
			Provider<YLFavoriteRepository> repositoryProvider) {
		return new FavoriteUseCase_Factory(repositoryProvider);
	}

	public static FavoriteUseCase newInstance(YLFavoriteRepository repository) {
		return new FavoriteUseCase(repository);
	}
}
