/*
 * Builds YLBookReaderViewModel instances for dependency injection. get pulls an Application and a
 * YLBookReaderUseCase from the two stored providers and passes them to newInstance, which calls
 * the constructor. create only wraps the providers, so nothing is resolved until get runs.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import android.app.Application;

import li.yapp.sdk.features.ebook.domain.usecase.YLBookReaderUseCase;

import javax.inject.Provider;

public final class YLBookReaderViewModel_Factory implements Provider {
    public final Provider<Application> applicationProvider;

    public final Provider<YLBookReaderUseCase> useCaseProvider;

    public YLBookReaderViewModel_Factory(Provider<Application> applicationProvider,
            Provider<YLBookReaderUseCase> useCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public YLBookReaderViewModel get() {
        // Both providers are resolved again on each call, and a new view model is returned every
        // time.
        return newInstance(applicationProvider.get(), useCaseProvider.get());
    }

    public static YLBookReaderViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<YLBookReaderUseCase> useCaseProvider) {
        return new YLBookReaderViewModel_Factory(applicationProvider, useCaseProvider);
    }

    public static YLBookReaderViewModel newInstance(Application application,
            YLBookReaderUseCase useCase) {
        return new YLBookReaderViewModel(application, useCase);
    }
}
