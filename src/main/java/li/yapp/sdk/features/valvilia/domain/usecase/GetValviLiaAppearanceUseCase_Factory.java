/*
 * A Dagger provider that builds a new GetValviLiaAppearanceUseCase on each get() call, resolving
 * the repository from the wrapped provider every time. create wraps a repository provider, and
 * newInstance builds the use case from a repository that is already resolved.
 */
package li.yapp.sdk.features.valvilia.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;

public final class GetValviLiaAppearanceUseCase_Factory implements Provider {
    public final Provider<YLValviLiaRepository> repositoryProvider;

    @Override
    public GetValviLiaAppearanceUseCase get() {
        // Nothing is cached: each call asks the provider again and returns a separate use case.
        return newInstance(this.repositoryProvider.get());
    }

    public GetValviLiaAppearanceUseCase_Factory(Provider<YLValviLiaRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetValviLiaAppearanceUseCase_Factory create(Provider<YLValviLiaRepository> repositoryProvider) {
        return new GetValviLiaAppearanceUseCase_Factory(repositoryProvider);
    }

    public static GetValviLiaAppearanceUseCase newInstance(YLValviLiaRepository repository) {
        return new GetValviLiaAppearanceUseCase(repository);
    }
}
