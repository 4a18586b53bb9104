package li.yapp.sdk.features.ebook.presentation.viewmodel;

import android.app.Application;

import li.yapp.sdk.features.ebook.domain.usecase.YLBookReaderUseCase;

import ei.a_2;

/**
 * Each get() call fetches fresh dependencies from both providers and builds a new view model, so
 * no instance is cached here.
 */
public final class YLBookReaderViewModel_Factory implements a_2 {
    public final a_2<Application> applicationProvider;

    public final a_2<YLBookReaderUseCase> useCaseProvider;

    public YLBookReaderViewModel_Factory(a_2<Application> applicationProvider,
            a_2<YLBookReaderUseCase> useCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public YLBookReaderViewModel get() {
        // Providers are resolved in constructor order, application first, then the use case.
        return newInstance(applicationProvider.get(), useCaseProvider.get());
    }

    public static YLBookReaderViewModel_Factory create(a_2<Application> applicationProvider,
            a_2<YLBookReaderUseCase> useCaseProvider) {
        return new YLBookReaderViewModel_Factory(applicationProvider, useCaseProvider);
    }

    /**
     * Builds the view model directly from ready dependencies, bypassing the providers.
     */
    public static YLBookReaderViewModel newInstance(Application application,
            YLBookReaderUseCase useCase) {
        return new YLBookReaderViewModel(application, useCase);
    }
}
