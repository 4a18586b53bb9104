package li.yapp.sdk;

import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;

import vo.y_2;

/**
 * Sets YLSplashActivity's fields from the given providers.
 */
public final class YLSplashActivity_MembersInjector implements tg.a_2<YLSplashActivity> {
  public final ei.a_2<y_2> okHttpClientProvider;

  public final ei.a_2<AuthenticationManager> authenticationManagerProvider;

  public final ei.a_2<RequestCacheObservable> requestCacheObservableProvider;

  public final ei.a_2<BillingManager> billingManagerProvider;

  public final ei.a_2<WelcomeUseCase> welcomeUseCaseProvider;

  public YLSplashActivity_MembersInjector(
      ei.a_2<y_2> okHttpClientProvider,
      ei.a_2<AuthenticationManager> authenticationManagerProvider,
      ei.a_2<RequestCacheObservable> requestCacheObservableProvider,
      ei.a_2<BillingManager> billingManagerProvider,
      ei.a_2<WelcomeUseCase> welcomeUseCaseProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.requestCacheObservableProvider = requestCacheObservableProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.welcomeUseCaseProvider = welcomeUseCaseProvider;
  }

  public static tg.a_2<YLSplashActivity> create(ei.a_2<y_2> okHttpClientProvider,
      ei.a_2<AuthenticationManager> authenticationManagerProvider,
      ei.a_2<RequestCacheObservable> requestCacheObservableProvider,
      ei.a_2<BillingManager> billingManagerProvider,
      ei.a_2<WelcomeUseCase> welcomeUseCaseProvider) {
    return new YLSplashActivity_MembersInjector(okHttpClientProvider, authenticationManagerProvider, requestCacheObservableProvider, billingManagerProvider, welcomeUseCaseProvider);
  }

  @Override
  public void injectMembers(YLSplashActivity instance) {
    // Each provider's get() is called once per injection, in this order.
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectWelcomeUseCase(instance, welcomeUseCaseProvider.get());
  }

  public static void injectOkHttpClient(YLSplashActivity instance, y_2 okHttpClient) {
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
