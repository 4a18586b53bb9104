/*
 * Copies an application-level CoroutineScope and a YLNotifier from their providers into fields of
 * YLGeoFenceBroadcastReceiver. Each injectMembers call asks each provider once, the scope first
 * and the notifier second. The static inject methods can also set one field from a value already
 * in hand.
 */
package li.yapp.sdk.core.receiver;

import li.yapp.sdk.di.ApplicationCoroutineScope;
import li.yapp.sdk.features.notification.YLNotifier;

import kotlinx.coroutines.CoroutineScope;

import dagger.MembersInjector;

public final class YLGeoFenceBroadcastReceiver_MembersInjector implements MembersInjector<YLGeoFenceBroadcastReceiver> {
  public final javax.inject.Provider<CoroutineScope> applicationCoroutineScopeProvider;

  public final javax.inject.Provider<YLNotifier> notifierProvider;

  /**
   * The constructor stores providers rather than values, so each dependency is resolved when
   * injectMembers runs, not when this injector is built.
   */
  public YLGeoFenceBroadcastReceiver_MembersInjector(
      javax.inject.Provider<CoroutineScope> applicationCoroutineScopeProvider,
      javax.inject.Provider<YLNotifier> notifierProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.notifierProvider = notifierProvider;
  }

  public static MembersInjector<YLGeoFenceBroadcastReceiver> create(
      javax.inject.Provider<CoroutineScope> applicationCoroutineScopeProvider,
      javax.inject.Provider<YLNotifier> notifierProvider) {
    return new YLGeoFenceBroadcastReceiver_MembersInjector(applicationCoroutineScopeProvider, notifierProvider);
  }

  @Override
  public void injectMembers(YLGeoFenceBroadcastReceiver instance) {
    injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
    injectNotifier(instance, notifierProvider.get());
  }

  /**
   * The ApplicationCoroutineScope qualifier selects which CoroutineScope binding goes into this
   * field.
   */
  @ApplicationCoroutineScope
  public static void injectApplicationCoroutineScope(YLGeoFenceBroadcastReceiver instance,
      CoroutineScope applicationCoroutineScope) {
    // The field is written directly from this class, so it cannot be private in
    // YLGeoFenceBroadcastReceiver.
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  public static void injectNotifier(YLGeoFenceBroadcastReceiver instance, YLNotifier notifier) {
    instance.notifier = notifier;
  }
}
