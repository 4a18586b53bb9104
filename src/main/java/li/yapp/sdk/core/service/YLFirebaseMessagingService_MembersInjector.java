/*
 * Sets a RequestCacheObservable and a YLNotifier on YLFirebaseMessagingService from their
 * providers. Each injectMembers call asks each provider once, the request cache observable first
 * and the notifier second. It hands the values to static setters, which can also be called
 * directly with values already in hand.
 */
package li.yapp.sdk.core.service;

import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.features.notification.YLNotifier;

import dagger.MembersInjector;

public final class YLFirebaseMessagingService_MembersInjector implements MembersInjector<YLFirebaseMessagingService> {
  public final javax.inject.Provider<RequestCacheObservable> requestCacheObservableProvider;

  public final javax.inject.Provider<YLNotifier> notifierProvider;

  /**
   * The constructor stores providers rather than values, so dependencies are resolved at each
   * injectMembers call, not at construction.
   */
  public YLFirebaseMessagingService_MembersInjector(
      javax.inject.Provider<RequestCacheObservable> requestCacheObservableProvider,
      javax.inject.Provider<YLNotifier> notifierProvider) {
    this.requestCacheObservableProvider = requestCacheObservableProvider;
    this.notifierProvider = notifierProvider;
  }

  public static MembersInjector<YLFirebaseMessagingService> create(
      javax.inject.Provider<RequestCacheObservable> requestCacheObservableProvider,
      javax.inject.Provider<YLNotifier> notifierProvider) {
    return new YLFirebaseMessagingService_MembersInjector(requestCacheObservableProvider, notifierProvider);
  }

  @Override
  public void injectMembers(YLFirebaseMessagingService instance) {
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
    injectNotifier(instance, notifierProvider.get());
  }

  public static void injectNotifier(YLFirebaseMessagingService instance, YLNotifier notifier) {
    instance.notifier = notifier;
  }

  public static void injectRequestCacheObservable(YLFirebaseMessagingService instance,
      RequestCacheObservable requestCacheObservable) {
    // The field is written directly, so requestCacheObservable and notifier must be visible from
    // this package in YLFirebaseMessagingService.
    instance.requestCacheObservable = requestCacheObservable;
  }
}
