package li.yapp.sdk.features.notification.presentaion.viewmodel;

import android.app.Application;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

import ei.a_2;

import ml.a0_2;

/**
 * Builds a new view model on every get() call, pulling each dependency from its provider at that
 * moment; nothing is cached here.
 */
public final class YLNotificationViewModel_Factory implements a_2<YLNotificationViewModel> {
  public final a_2<YLNotificationUseCase> useCaseProvider;

  public final a_2<GetApplicationDesignSettingsUseCase> settingsUseCaseProvider;

  public final a_2<Application> applicationProvider;

  /**
   * Two providers share the type a0_2, so the coroutine and io contexts are told apart only by
   * argument position; swapping them compiles silently.
   */
  public final a_2<a0_2> coroutineContextProvider;

  public final a_2<a0_2> ioContextProvider;

  public YLNotificationViewModel_Factory(a_2<YLNotificationUseCase> useCaseProvider,
      a_2<GetApplicationDesignSettingsUseCase> settingsUseCaseProvider,
      a_2<Application> applicationProvider,
      a_2<a0_2> coroutineContextProvider,
      a_2<a0_2> ioContextProvider) {
    this.useCaseProvider = useCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public YLNotificationViewModel get() {
    // Provider order here must match the constructor order in newInstance.
    return newInstance(useCaseProvider.get(), settingsUseCaseProvider.get(), applicationProvider.get(), coroutineContextProvider.get(), ioContextProvider.get());
  }

  public static YLNotificationViewModel_Factory create(
      a_2<YLNotificationUseCase> useCaseProvider,
      a_2<GetApplicationDesignSettingsUseCase> settingsUseCaseProvider,
      a_2<Application> applicationProvider,
      a_2<a0_2> coroutineContextProvider,
      a_2<a0_2> ioContextProvider) {
    return new YLNotificationViewModel_Factory(useCaseProvider, settingsUseCaseProvider, applicationProvider, coroutineContextProvider, ioContextProvider);
  }

  /**
   * Static so callers holding plain instances can build the view model without providers.
   */
  public static YLNotificationViewModel newInstance(YLNotificationUseCase useCase,
      GetApplicationDesignSettingsUseCase settingsUseCase, Application application,
      a0_2 coroutineContext, a0_2 ioContext) {
    return new YLNotificationViewModel(useCase, settingsUseCase, application, coroutineContext, ioContext);
  }
}
