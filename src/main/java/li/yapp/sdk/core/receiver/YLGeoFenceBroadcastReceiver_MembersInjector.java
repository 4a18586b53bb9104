package li.yapp.sdk.core.receiver;

import li.yapp.sdk.di.ApplicationCoroutineScope;
import li.yapp.sdk.features.notification.YLNotifier;

import ml.e0_2;

import tg.a_2;

public final class YLGeoFenceBroadcastReceiver_MembersInjector implements a_2<YLGeoFenceBroadcastReceiver> {
  public final ei.a_2<e0_2> applicationCoroutineScopeProvider;

  public final ei.a_2<YLNotifier> notifierProvider;

  public YLGeoFenceBroadcastReceiver_MembersInjector(
      ei.a_2<e0_2> applicationCoroutineScopeProvider,
      ei.a_2<YLNotifier> notifierProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.notifierProvider = notifierProvider;
  }

  public static a_2<YLGeoFenceBroadcastReceiver> create(
      ei.a_2<e0_2> applicationCoroutineScopeProvider,
      ei.a_2<YLNotifier> notifierProvider) {
    return new YLGeoFenceBroadcastReceiver_MembersInjector(applicationCoroutineScopeProvider, notifierProvider);
  }

  @Override
  public void injectMembers(YLGeoFenceBroadcastReceiver instance) {
    // The scope is injected before the notifier, and each value is fetched fresh from its provider
    // on every injection.
    injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
    injectNotifier(instance, notifierProvider.get());
  }

  /**
   * The qualifier picks the application-wide coroutine scope rather than any other binding of the
   * same type.
   */
  @ApplicationCoroutineScope
  public static void injectApplicationCoroutineScope(YLGeoFenceBroadcastReceiver instance,
      e0_2 applicationCoroutineScope) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  public static void injectNotifier(YLGeoFenceBroadcastReceiver instance, YLNotifier notifier) {
    instance.notifier = notifier;
  }
}
