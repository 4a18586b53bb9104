package li.yapp.sdk;

import a7.w_2;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.di.ApplicationCoroutineScope;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.misc.YLBoomerangAppSettings;

import ml.e0_2;

import o7.f_2;

/**
 * Sets BaseApplication's fields from the given providers.
 */
public final class BaseApplication_MembersInjector implements tg.a_2<BaseApplication> {
  public final ei.a_2<e0_2> applicationCoroutineScopeProvider;

  public final ei.a_2<RequestCacheObservable> requestCacheObservableProvider;

  public final ei.a_2<w_2> workerFactoryProvider;

  public final ei.a_2<YLNotifier> notifierProvider;

  public final ei.a_2<ApplicationDesignSettingsRepository> designSettingsRepositoryProvider;

  public final ei.a_2<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public final ei.a_2<ReviewDialogManager> reviewDialogManagerProvider;

  public final ei.a_2<f_2> imageLoaderProvider;

  public final ei.a_2<YLBoomerangAppSettings> boomerangAppSettingsProvider;

  public final ei.a_2<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider;

  public BaseApplication_MembersInjector(
      ei.a_2<e0_2> applicationCoroutineScopeProvider,
      ei.a_2<RequestCacheObservable> requestCacheObservableProvider,
      ei.a_2<w_2> workerFactoryProvider,
      ei.a_2<YLNotifier> notifierProvider,
      ei.a_2<ApplicationDesignSettingsRepository> designSettingsRepositoryProvider,
      ei.a_2<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      ei.a_2<ReviewDialogManager> reviewDialogManagerProvider,
      ei.a_2<f_2> imageLoaderProvider,
      ei.a_2<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      ei.a_2<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.requestCacheObservableProvider = requestCacheObservableProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.notifierProvider = notifierProvider;
    this.designSettingsRepositoryProvider = designSettingsRepositoryProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
    this.reviewDialogManagerProvider = reviewDialogManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.boomerangAppSettingsProvider = boomerangAppSettingsProvider;
    this.anywhereActivityResultLauncherProvider = anywhereActivityResultLauncherProvider;
  }

  public static tg.a_2<BaseApplication> create(
      ei.a_2<e0_2> applicationCoroutineScopeProvider,
      ei.a_2<RequestCacheObservable> requestCacheObservableProvider,
      ei.a_2<w_2> workerFactoryProvider,
      ei.a_2<YLNotifier> notifierProvider,
      ei.a_2<ApplicationDesignSettingsRepository> designSettingsRepositoryProvider,
      ei.a_2<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      ei.a_2<ReviewDialogManager> reviewDialogManagerProvider,
      ei.a_2<f_2> imageLoaderProvider,
      ei.a_2<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      ei.a_2<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider) {
    return new BaseApplication_MembersInjector(applicationCoroutineScopeProvider, requestCacheObservableProvider, workerFactoryProvider, notifierProvider, designSettingsRepositoryProvider, designSettingsUseCaseProvider, reviewDialogManagerProvider, imageLoaderProvider, boomerangAppSettingsProvider, anywhereActivityResultLauncherProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Each get() is called once per injection, so a provider that is not scoped gives a new
    // instance each time.
    injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectNotifier(instance, notifierProvider.get());
    injectApplicationDesignSettingsRepository(instance, designSettingsRepositoryProvider.get());
    injectApplicationDesignSettingsUseCase(instance, designSettingsUseCaseProvider.get());
    injectReviewDialogManager(instance, reviewDialogManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBoomerangAppSettings(instance, boomerangAppSettingsProvider.get());
    injectAnywhereActivityResultLauncher(instance, anywhereActivityResultLauncherProvider.get());
  }

  /**
   * The qualifier marks this coroutine scope as the application-wide one, not some other e0_2.
   */
  @ApplicationCoroutineScope
  public static void injectApplicationCoroutineScope(BaseApplication instance,
      e0_2 applicationCoroutineScope) {
    // Writes the field directly, so it must be reachable from this package.
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  public static void injectRequestCacheObservable(BaseApplication instance,
      RequestCacheObservable requestCacheObservable) {
    instance.requestCacheObservable = requestCacheObservable;
  }

  public static void injectWorkerFactory(BaseApplication instance, w_2 workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectNotifier(BaseApplication instance, YLNotifier notifier) {
    instance.notifier = notifier;
  }

  public static void injectApplicationDesignSettingsRepository(BaseApplication instance,
      ApplicationDesignSettingsRepository applicationDesignSettingsRepository) {
    instance.applicationDesignSettingsRepository = applicationDesignSettingsRepository;
  }

  public static void injectApplicationDesignSettingsUseCase(BaseApplication instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }

  public static void injectReviewDialogManager(BaseApplication instance,
      ReviewDialogManager reviewDialogManager) {
    instance.reviewDialogManager = reviewDialogManager;
  }

  public static void injectImageLoader(BaseApplication instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBoomerangAppSettings(BaseApplication instance,
      YLBoomerangAppSettings boomerangAppSettings) {
    instance.boomerangAppSettings = boomerangAppSettings;
  }

  public static void injectAnywhereActivityResultLauncher(BaseApplication instance,
      AnywhereActivityResultLauncher anywhereActivityResultLauncher) {
    instance.anywhereActivityResultLauncher = anywhereActivityResultLauncher;
  }
}
