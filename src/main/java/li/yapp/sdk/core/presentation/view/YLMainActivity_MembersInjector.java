/*
 * Injects eleven dependencies into a YLMainActivity. The constructor and the static create method
 * each take one provider per dependency in the same order and store them unchanged. injectMembers
 * then calls get on each provider in turn and writes the result to a field of the activity. The
 * first two fields are set through YLFragmentActivity_MembersInjector's static methods, which
 * accept a YLMainActivity because it is a YLFragmentActivity; the rest use this class's own static
 * inject methods. Each static method can also be called alone to set a single field without going
 * through a provider.
 */
package li.yapp.sdk.core.presentation.view;

import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;
import li.yapp.sdk.support.YLTangerine;

public final class YLMainActivity_MembersInjector implements MembersInjector<YLMainActivity> {
  /**
   * Each provider field feeds exactly one activity field, and each is asked for a value once per
   * injectMembers call.
   */
  public final Provider<RequestCacheObservable> requestCacheObservableProvider;

  public final Provider<YLNotificationUseCase> notificationUseCaseProvider;

  public final Provider<YLNotifier> notifierProvider;

  public final Provider<AuthenticationManager> authenticationManagerProvider;

  public final Provider<YLAuthRepository> authRepositoryProvider;

  public final Provider<ReviewDialogManager> reviewDialogManagerProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public final Provider<BillingManager> billingManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<YLTangerine> tangerineProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * Providers are stored as given without null checks, so a null provider fails only later, when
   * injectMembers calls get on it.
   */
  public YLMainActivity_MembersInjector(
      Provider<RequestCacheObservable> requestCacheObservableProvider,
      Provider<YLNotificationUseCase> notificationUseCaseProvider,
      Provider<YLNotifier> notifierProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<YLAuthRepository> authRepositoryProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<YLTangerine> tangerineProvider, Provider<Gson> gsonProvider) {
    this.requestCacheObservableProvider = requestCacheObservableProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.notifierProvider = notifierProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.reviewDialogManagerProvider = reviewDialogManagerProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.tangerineProvider = tangerineProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that forwards all eleven providers to the constructor in the same order; adding
   * a dependency means changing both parameter lists and the forwarding call.
   */
  public static MembersInjector<YLMainActivity> create(
      Provider<RequestCacheObservable> requestCacheObservableProvider,
      Provider<YLNotificationUseCase> notificationUseCaseProvider,
      Provider<YLNotifier> notifierProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<YLAuthRepository> authRepositoryProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<YLTangerine> tangerineProvider, Provider<Gson> gsonProvider) {
    return new YLMainActivity_MembersInjector(requestCacheObservableProvider, notificationUseCaseProvider, notifierProvider, authenticationManagerProvider, authRepositoryProvider, reviewDialogManagerProvider, applicationDesignSettingsUseCaseProvider, billingManagerProvider, permissionManagerProvider, tangerineProvider, gsonProvider);
  }

  @Override
  public void injectMembers(YLMainActivity instance) {
    // The two fields shared with YLFragmentActivity are written first, through that class's
    // injector, so the shared field logic lives in one place.
    YLFragmentActivity_MembersInjector.injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
    YLFragmentActivity_MembersInjector.injectNotificationUseCase(instance, notificationUseCaseProvider.get());
    // Fields are written one at a time in this order; if any get throws, every field after it is
    // left unset.
    injectNotifier(instance, notifierProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectReviewDialogManager(instance, reviewDialogManagerProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectTangerineModule(instance, tangerineProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Each static inject method assigns the field directly and does nothing else; a null argument is
   * stored as null.
   */
  public static void injectNotifier(YLMainActivity instance, YLNotifier notifier) {
    instance.notifier = notifier;
  }

  public static void injectAuthenticationManager(YLMainActivity instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectAuthRepository(YLMainActivity instance,
      YLAuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectReviewDialogManager(YLMainActivity instance,
      ReviewDialogManager reviewDialogManager) {
    instance.reviewDialogManager = reviewDialogManager;
  }

  public static void injectApplicationDesignSettingsUseCase(YLMainActivity instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }

  public static void injectBillingManager(YLMainActivity instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectPermissionManager(YLMainActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * The method and field are named tangerineModule, while the provider feeding them is
   * tangerineProvider; search for both when tracing this dependency.
   */
  public static void injectTangerineModule(YLMainActivity instance, YLTangerine tangerineModule) {
    instance.tangerineModule = tangerineModule;
  }

  /**
   * The Gson instance is written last, after every manager and use case has been set.
   */
  public static void injectGson(YLMainActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
