/*
 * Creates GetScrollMenuDataUseCase objects that are wired to a ScrollMenuDataRepository. get()
 * fetches the repository from its provider and forwards it through newInstance to the use case
 * constructor. create() only captures the provider for later calls.
 */
package li.yapp.sdk.features.scrollmenu.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository;

public final class GetScrollMenuDataUseCase_Factory implements Provider {
    public final Provider<ScrollMenuDataRepository> repositoryProvider;

    public GetScrollMenuDataUseCase_Factory(Provider<ScrollMenuDataRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetScrollMenuDataUseCase get() {
        // The repository is requested at call time rather than in the constructor, so the provider
        // is not touched until a use case is actually built.
        return newInstance(this.repositoryProvider.get());
    }

    public static GetScrollMenuDataUseCase_Factory create(Provider<ScrollMenuDataRepository> repositoryProvider) {
        return new GetScrollMenuDataUseCase_Factory(repositoryProvider);
    }

    public static GetScrollMenuDataUseCase newInstance(ScrollMenuDataRepository scrollMenuDataRepository) {
        return new GetScrollMenuDataUseCase(scrollMenuDataRepository);
    }
}
