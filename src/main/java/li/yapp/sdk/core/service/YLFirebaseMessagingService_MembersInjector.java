package li.yapp.sdk.core.service;

import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.features.notification.YLNotifier;

import tg.a_2;

public final class YLFirebaseMessagingService_MembersInjector implements a_2<YLFirebaseMessagingService> {
  public final ei.a_2<RequestCacheObservable> requestCacheObservableProvider;

  public final ei.a_2<YLNotifier> notifierProvider;

  public YLFirebaseMessagingService_MembersInjector(
      ei.a_2<RequestCacheObservable> requestCacheObservableProvider,
      ei.a_2<YLNotifier> notifierProvider) {
    this.requestCacheObservableProvider = requestCacheObservableProvider;
    this.notifierProvider = notifierProvider;
  }

  public static a_2<YLFirebaseMessagingService> create(
      ei.a_2<RequestCacheObservable> requestCacheObservableProvider,
      ei.a_2<YLNotifier> notifierProvider) {
    return new YLFirebaseMessagingService_MembersInjector(requestCacheObservableProvider, notifierProvider);
  }

  @Override
  public void injectMembers(YLFirebaseMessagingService instance) {
    // Each dependency comes from its provider at injection time, cache observable first, then
    // notifier.
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
    injectNotifier(instance, notifierProvider.get());
  }

  public static void injectNotifier(YLFirebaseMessagingService instance, YLNotifier notifier) {
    // Assigns the field directly, so the field cannot be private.
    instance.notifier = notifier;
  }

  public static void injectRequestCacheObservable(YLFirebaseMessagingService instance,
      RequestCacheObservable requestCacheObservable) {
    instance.requestCacheObservable = requestCacheObservable;
  }
}
