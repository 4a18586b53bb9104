/*
 * create builds the factory around a repository provider, and get resolves that provider and
 * passes the repository on. newInstance holds the single constructor call, which code that already
 * has a repository can use directly.
 */
package li.yapp.sdk.features.valvilia.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;

/**
 * Dagger factory. Each get() creates a new YLValviLiaDetailUseCase around the provider's current
 * repository.
 */
public final class YLValviLiaDetailUseCase_Factory implements Provider {
    /**
     * This provider is stored at construction and queried on each get(), so the repository's own
     * scoping decides whether use cases share one repository.
     */
    public final Provider<YLValviLiaRepository> repositoryProvider;

    @Override
    public YLValviLiaDetailUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public YLValviLiaDetailUseCase_Factory(Provider<YLValviLiaRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static YLValviLiaDetailUseCase_Factory create(Provider<YLValviLiaRepository> repositoryProvider) {
        return new YLValviLiaDetailUseCase_Factory(repositoryProvider);
    }

    public static YLValviLiaDetailUseCase newInstance(YLValviLiaRepository repository) {
        return new YLValviLiaDetailUseCase(repository);
    }
}
