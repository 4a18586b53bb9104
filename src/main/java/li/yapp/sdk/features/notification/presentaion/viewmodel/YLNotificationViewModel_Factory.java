/*
 * Builds YLNotificationViewModel instances from five providers: the notification use case, the
 * design settings use case, the Application and two coroutine dispatchers. get pulls one value
 * from each provider on every call and passes them in a fixed order to newInstance, which calls
 * the view model constructor. create is a static route to this factory's constructor. The factory
 * keeps only the providers and caches no view model.
 */
package li.yapp.sdk.features.notification.presentaion.viewmodel;

import android.app.Application;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Every call to get builds a new view model, so any sharing of instances has to come from whatever
 * code calls this provider.
 */
public final class YLNotificationViewModel_Factory implements Provider<YLNotificationViewModel> {
  public final Provider<YLNotificationUseCase> useCaseProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> settingsUseCaseProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Two providers share the type CoroutineDispatcher, so the coroutine and io contexts are told apart only by
   * argument position; swapping them compiles silently.
   */
  public final Provider<CoroutineDispatcher> coroutineContextProvider;

  public final Provider<CoroutineDispatcher> ioContextProvider;

  public YLNotificationViewModel_Factory(Provider<YLNotificationUseCase> useCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> settingsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> coroutineContextProvider,
      Provider<CoroutineDispatcher> ioContextProvider) {
    this.useCaseProvider = useCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public YLNotificationViewModel get() {
    // The providers are queried left to right, so the use case is fetched first and the io
    // dispatcher last. If any provider throws, no view model is built.
    return newInstance(useCaseProvider.get(), settingsUseCaseProvider.get(), applicationProvider.get(), coroutineContextProvider.get(), ioContextProvider.get());
  }

  public static YLNotificationViewModel_Factory create(
      Provider<YLNotificationUseCase> useCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> settingsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatcher> coroutineContextProvider,
      Provider<CoroutineDispatcher> ioContextProvider) {
    // This only stores the five providers; nothing is fetched from them until get is called.
    return new YLNotificationViewModel_Factory(useCaseProvider, settingsUseCaseProvider, applicationProvider, coroutineContextProvider, ioContextProvider);
  }

  /**
   * This takes ready values instead of providers and forwards them in the same order to the view
   * model constructor. The two dispatcher arguments share a type, so their positions are all that
   * keep them apart.
   */
  public static YLNotificationViewModel newInstance(YLNotificationUseCase useCase,
      GetApplicationDesignSettingsUseCase settingsUseCase, Application application,
      CoroutineDispatcher coroutineContext, CoroutineDispatcher ioContext) {
    return new YLNotificationViewModel(useCase, settingsUseCase, application, coroutineContext, ioContext);
  }
}
