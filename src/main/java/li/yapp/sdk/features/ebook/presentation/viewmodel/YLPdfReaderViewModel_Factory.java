/*
 * Builds YLPdfReaderViewModel instances for dependency injection. get pulls an Application and a
 * YLPdfReaderUseCase from the stored providers and passes them to newInstance, which calls the
 * constructor. create only stores the providers.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import android.app.Application;

import li.yapp.sdk.features.ebook.domain.usecase.YLPdfReaderUseCase;

import javax.inject.Provider;

public final class YLPdfReaderViewModel_Factory implements Provider {
  public final Provider<Application> applicationProvider;

  public final Provider<YLPdfReaderUseCase> useCaseProvider;

  public YLPdfReaderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLPdfReaderUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLPdfReaderViewModel get() {
    // The Application provider is resolved before the use case provider, following Java's
    // left-to-right argument order. Each call returns a new view model.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static YLPdfReaderViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<YLPdfReaderUseCase> useCaseProvider) {
    return new YLPdfReaderViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static YLPdfReaderViewModel newInstance(Application application,
      YLPdfReaderUseCase useCase) {
    return new YLPdfReaderViewModel(application, useCase);
  }
}
