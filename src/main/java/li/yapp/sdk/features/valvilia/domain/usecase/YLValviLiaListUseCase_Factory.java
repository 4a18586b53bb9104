/*
 * create wraps a repository provider in a factory, and get resolves it and passes the repository
 * to newInstance. newInstance is the only place the use case's constructor is called, and it is
 * usable on its own when a repository is already at hand.
 */
package li.yapp.sdk.features.valvilia.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;

/**
 * Dagger factory. Each get() creates a new YLValviLiaListUseCase around the provider's current
 * repository.
 */
public final class YLValviLiaListUseCase_Factory implements Provider {
    /**
     * Queried afresh on every get(), so whether use cases share a repository depends on how the
     * provider is scoped.
     */
    public final Provider<YLValviLiaRepository> repositoryProvider;

    @Override
    public YLValviLiaListUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public YLValviLiaListUseCase_Factory(Provider<YLValviLiaRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static YLValviLiaListUseCase_Factory create(Provider<YLValviLiaRepository> repositoryProvider) {
        return new YLValviLiaListUseCase_Factory(repositoryProvider);
    }

    public static YLValviLiaListUseCase newInstance(YLValviLiaRepository repository) {
        return new YLValviLiaListUseCase(repository);
    }
}
