package li.yapp.sdk.features.favorite.domain.usecase;

import ei.a_2;

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;

/**
 * Builds FavoriteUseCase from a repository provider; a new use case comes back on every get call.
 */
public final class FavoriteUseCase_Factory implements a_2<FavoriteUseCase> {
	public final a_2<YLFavoriteRepository> repositoryProvider;

	public FavoriteUseCase_Factory(a_2<YLFavoriteRepository> repositoryProvider) {
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public FavoriteUseCase get() {
		return newInstance(repositoryProvider.get());
	}

	public static FavoriteUseCase_Factory create(
			a_2<YLFavoriteRepository> repositoryProvider) {
		return new FavoriteUseCase_Factory(repositoryProvider);
	}

	/**
	 * Constructs the use case directly from a repository already in hand.
	 */
	public static FavoriteUseCase newInstance(YLFavoriteRepository repository) {
		return new FavoriteUseCase(repository);
	}
}
