package li.yapp.sdk.features.scrollmenu.domain.usecase;

import ei.a_2;

import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository;

/**
 * Builds GetScrollMenuDataUseCase around a ScrollMenuDataRepository provider.
 */
public final class GetScrollMenuDataUseCase_Factory implements a_2 {
    public final a_2<ScrollMenuDataRepository> repositoryProvider;

    public GetScrollMenuDataUseCase_Factory(a_2<ScrollMenuDataRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetScrollMenuDataUseCase get() {
        // The repository is resolved on each call, so the use case gets whatever scope the
        // repository provider has.
        return newInstance(this.repositoryProvider.get());
    }

    public static GetScrollMenuDataUseCase_Factory create(a_2<ScrollMenuDataRepository> repositoryProvider) {
        return new GetScrollMenuDataUseCase_Factory(repositoryProvider);
    }

    public static GetScrollMenuDataUseCase newInstance(ScrollMenuDataRepository scrollMenuDataRepository) {
        return new GetScrollMenuDataUseCase(scrollMenuDataRepository);
    }
}
