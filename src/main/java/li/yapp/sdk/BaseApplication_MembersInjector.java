/*
 * Injects ten dependencies into a BaseApplication by writing its fields directly. The constructor
 * and create store one javax.inject.Provider per dependency. injectMembers asks each provider for
 * a value with get and hands it to the matching static helper, which assigns one field. The static
 * helpers do not depend on each other, so each one can set its field alone.
 */
package li.yapp.sdk;

import androidx.work.WorkerFactory;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.di.ApplicationCoroutineScope;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.misc.YLBoomerangAppSettings;

import kotlinx.coroutines.CoroutineScope;

import coil.ImageLoader;

public final class BaseApplication_MembersInjector implements dagger.MembersInjector<BaseApplication> {
  /**
   * The provider fields are final and are set once by the constructor, and injectMembers reads
   * each of them on every call.
   */
  public final javax.inject.Provider<CoroutineScope> applicationCoroutineScopeProvider;

  public final javax.inject.Provider<RequestCacheObservable> requestCacheObservableProvider;

  public final javax.inject.Provider<WorkerFactory> workerFactoryProvider;

  public final javax.inject.Provider<YLNotifier> notifierProvider;

  public final javax.inject.Provider<ApplicationDesignSettingsRepository> designSettingsRepositoryProvider;

  public final javax.inject.Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public final javax.inject.Provider<ReviewDialogManager> reviewDialogManagerProvider;

  public final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  public final javax.inject.Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider;

  public final javax.inject.Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider;

  /**
   * Every parameter has a distinct type argument, so passing two providers in swapped positions
   * fails to compile. No argument is checked for null, and a null provider shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public BaseApplication_MembersInjector(
      javax.inject.Provider<CoroutineScope> applicationCoroutineScopeProvider,
      javax.inject.Provider<RequestCacheObservable> requestCacheObservableProvider,
      javax.inject.Provider<WorkerFactory> workerFactoryProvider,
      javax.inject.Provider<YLNotifier> notifierProvider,
      javax.inject.Provider<ApplicationDesignSettingsRepository> designSettingsRepositoryProvider,
      javax.inject.Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      javax.inject.Provider<ReviewDialogManager> reviewDialogManagerProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      javax.inject.Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider) {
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

  /**
   * A static factory with the same parameter order as the constructor, which returns the result
   * typed as dagger.MembersInjector.
   */
  public static dagger.MembersInjector<BaseApplication> create(
      javax.inject.Provider<CoroutineScope> applicationCoroutineScopeProvider,
      javax.inject.Provider<RequestCacheObservable> requestCacheObservableProvider,
      javax.inject.Provider<WorkerFactory> workerFactoryProvider,
      javax.inject.Provider<YLNotifier> notifierProvider,
      javax.inject.Provider<ApplicationDesignSettingsRepository> designSettingsRepositoryProvider,
      javax.inject.Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      javax.inject.Provider<ReviewDialogManager> reviewDialogManagerProvider,
      javax.inject.Provider<ImageLoader> imageLoaderProvider,
      javax.inject.Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      javax.inject.Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider) {
    // Arguments are forwarded in declaration order, and the constructor does nothing but store
    // them.
    return new BaseApplication_MembersInjector(applicationCoroutineScopeProvider, requestCacheObservableProvider, workerFactoryProvider, notifierProvider, designSettingsRepositoryProvider, designSettingsUseCaseProvider, reviewDialogManagerProvider, imageLoaderProvider, boomerangAppSettingsProvider, anywhereActivityResultLauncherProvider);
  }

  /**
   * Each get runs right before its assignment, in a fixed order from the coroutine scope to the
   * activity-result launcher. If a provider throws, fields earlier in the order are already set
   * and later ones keep their previous values. Calling this again runs every get again and
   * overwrites all ten fields.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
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
   * The qualifier marks this coroutine scope as the application-wide one, not some other CoroutineScope.
   */
  @ApplicationCoroutineScope
  public static void injectApplicationCoroutineScope(BaseApplication instance,
      CoroutineScope applicationCoroutineScope) {
    // The incoming scope replaces any earlier one, and the earlier scope is not cancelled or
    // otherwise touched.
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  /**
   * Like every helper here, it assigns the field as given with no null check. It needs that field
   * to be visible from package li.yapp.sdk, so BaseApplication cannot declare it private.
   */
  public static void injectRequestCacheObservable(BaseApplication instance,
      RequestCacheObservable requestCacheObservable) {
    instance.requestCacheObservable = requestCacheObservable;
  }

  /**
   * The worker factory is stored as given, and whether the same instance arrives on each injection
   * depends on how its provider is bound.
   */
  public static void injectWorkerFactory(BaseApplication instance, WorkerFactory workerFactory) {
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

  public static void injectImageLoader(BaseApplication instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectBoomerangAppSettings(BaseApplication instance,
      YLBoomerangAppSettings boomerangAppSettings) {
    // Writes the settings object as given, and a later injectMembers call replaces it with
    // whatever the provider returns then.
    instance.boomerangAppSettings = boomerangAppSettings;
  }

  public static void injectAnywhereActivityResultLauncher(BaseApplication instance,
      AnywhereActivityResultLauncher anywhereActivityResultLauncher) {
    instance.anywhereActivityResultLauncher = anywhereActivityResultLauncher;
  }
}
