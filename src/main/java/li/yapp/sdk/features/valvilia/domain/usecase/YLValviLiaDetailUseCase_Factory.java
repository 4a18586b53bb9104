package li.yapp.sdk.features.valvilia.domain.usecase;

import ei.a_2;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;

/**
 * Dagger factory. Each get() creates a new YLValviLiaDetailUseCase around the provider's current
 * repository.
 */
public final class YLValviLiaDetailUseCase_Factory implements a_2 {
    public final a_2<YLValviLiaRepository> repositoryProvider;

    @Override
    public YLValviLiaDetailUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }

    public YLValviLiaDetailUseCase_Factory(a_2<YLValviLiaRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static YLValviLiaDetailUseCase_Factory create(a_2<YLValviLiaRepository> repositoryProvider) {
        return new YLValviLiaDetailUseCase_Factory(repositoryProvider);
    }

    public static YLValviLiaDetailUseCase newInstance(YLValviLiaRepository repository) {
        return new YLValviLiaDetailUseCase(repository);
    }
}
