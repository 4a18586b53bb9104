package li.yapp.sdk.features.valvilia.domain.usecase;

import ei.a_2;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;

/**
 * Dagger factory. A new use case is built on every get(), from whatever the repository provider
 * supplies at that moment.
 */
public final class GetValviLiaAppearanceUseCase_Factory implements a_2 {
    public final a_2<YLValviLiaRepository> repositoryProvider;

    @Override
    public GetValviLiaAppearanceUseCase get() {
        // The repository is fetched lazily, at get() time, not when the factory is created.
        return newInstance(this.repositoryProvider.get());
    }

    public GetValviLiaAppearanceUseCase_Factory(a_2<YLValviLiaRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetValviLiaAppearanceUseCase_Factory create(a_2<YLValviLiaRepository> repositoryProvider) {
        return new GetValviLiaAppearanceUseCase_Factory(repositoryProvider);
    }

    public static GetValviLiaAppearanceUseCase newInstance(YLValviLiaRepository repository) {
        return new GetValviLiaAppearanceUseCase(repository);
    }
}
