/*
 * Injects five dependencies into a YLSplashActivity by writing its fields directly. create and the
 * constructor store one javax.inject.Provider per dependency. injectMembers calls get on each
 * provider and passes the value to a static helper that assigns a single field. The helpers work
 * independently, so any one of them can set its field alone.
 */
package li.yapp.sdk;

import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;

import okhttp3.OkHttpClient;

public final class YLSplashActivity_MembersInjector implements dagger.MembersInjector<YLSplashActivity> {
  public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public final javax.inject.Provider<AuthenticationManager> authenticationManagerProvider;

  public final javax.inject.Provider<RequestCacheObservable> requestCacheObservableProvider;

  public final javax.inject.Provider<BillingManager> billingManagerProvider;

  public final javax.inject.Provider<WelcomeUseCase> welcomeUseCaseProvider;

  /**
   * Each parameter has a distinct type argument, so swapped positions fail to compile. Nulls are
   * not checked and would fail later, when injectMembers calls get.
   */
  public YLSplashActivity_MembersInjector(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<RequestCacheObservable> requestCacheObservableProvider,
      javax.inject.Provider<BillingManager> billingManagerProvider,
      javax.inject.Provider<WelcomeUseCase> welcomeUseCaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.requestCacheObservableProvider = requestCacheObservableProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.welcomeUseCaseProvider = welcomeUseCaseProvider;
  }

  /**
   * Uses the same parameter order as the constructor, and the result is typed as
   * dagger.MembersInjector.
   */
  public static dagger.MembersInjector<YLSplashActivity> create(javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<AuthenticationManager> authenticationManagerProvider,
      javax.inject.Provider<RequestCacheObservable> requestCacheObservableProvider,
      javax.inject.Provider<BillingManager> billingManagerProvider,
      javax.inject.Provider<WelcomeUseCase> welcomeUseCaseProvider) {
    return new YLSplashActivity_MembersInjector(okHttpClientProvider, authenticationManagerProvider, requestCacheObservableProvider, billingManagerProvider, welcomeUseCaseProvider);
  }

  /**
   * Values are fetched and assigned one at a time, from the HTTP client to the welcome use case.
   * If a provider throws, earlier fields are already set and later ones keep their previous
   * values.
   */
  @Override
  public void injectMembers(YLSplashActivity instance) {
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectWelcomeUseCase(instance, welcomeUseCaseProvider.get());
  }

  /**
   * Like each helper here, it assigns the value as given with no null check and needs the target
   * field to be visible from package li.yapp.sdk.
   */
  public static void injectOkHttpClient(YLSplashActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectAuthenticationManager(YLSplashActivity instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectRequestCacheObservable(YLSplashActivity instance,
      RequestCacheObservable requestCacheObservable) {
    instance.requestCacheObservable = requestCacheObservable;
  }

  public static void injectBillingManager(YLSplashActivity instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectWelcomeUseCase(YLSplashActivity instance, WelcomeUseCase welcomeUseCase) {
    instance.welcomeUseCase = welcomeUseCase;
  }
}
