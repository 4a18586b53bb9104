/*
 * Builds YLVideoViewModel from a requestUrl known only at runtime, together with an injected use
 * case and router. Each get(requestUrl) call asks both providers for values and passes the URL
 * straight through. It does not implement Provider, because building the ViewModel needs this
 * extra argument.
 */
package li.yapp.sdk.features.video.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase;

public final class YLVideoViewModel_Factory {
  public final Provider<YLVideoUseCase> useCaseProvider;

  public final Provider<Router> routerProvider;

  public YLVideoViewModel_Factory(Provider<YLVideoUseCase> useCaseProvider,
      Provider<Router> routerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
  }

  public static YLVideoViewModel_Factory create(Provider<YLVideoUseCase> useCaseProvider,
      Provider<Router> routerProvider) {
    return new YLVideoViewModel_Factory(useCaseProvider, routerProvider);
  }

  public static YLVideoViewModel newInstance(YLVideoUseCase useCase, Router router,
      String requestUrl) {
    return new YLVideoViewModel(useCase, router, requestUrl);
  }

  /**
   * Returns a new ViewModel on every call; nothing is cached, and requestUrl is passed on without
   * checks.
   */
  public YLVideoViewModel get(String requestUrl) {
    return newInstance(useCaseProvider.get(), routerProvider.get(), requestUrl);
  }
}
