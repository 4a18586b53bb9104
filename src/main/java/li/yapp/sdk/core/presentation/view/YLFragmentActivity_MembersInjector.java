/*
 * Injects two dependencies into a YLFragmentActivity. injectMembers pulls a RequestCacheObservable
 * and a YLNotificationUseCase from their providers and writes each to the activity through the
 * matching static inject method. YLMainActivity_MembersInjector also calls those static methods to
 * fill the same two fields on a YLMainActivity.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

public final class YLFragmentActivity_MembersInjector implements MembersInjector<YLFragmentActivity> {
  public final Provider<RequestCacheObservable> requestCacheObservableProvider;

  public final Provider<YLNotificationUseCase> notificationUseCaseProvider;

  public YLFragmentActivity_MembersInjector(
      Provider<RequestCacheObservable> requestCacheObservableProvider,
      Provider<YLNotificationUseCase> notificationUseCaseProvider) {
    this.requestCacheObservableProvider = requestCacheObservableProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  public static MembersInjector<YLFragmentActivity> create(
      Provider<RequestCacheObservable> requestCacheObservableProvider,
      Provider<YLNotificationUseCase> notificationUseCaseProvider) {
    return new YLFragmentActivity_MembersInjector(requestCacheObservableProvider, notificationUseCaseProvider);
  }

  @Override
  public void injectMembers(YLFragmentActivity instance) {
    // The request cache is set before the notification use case. If the first get throws, the
    // second field stays unset.
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
    injectNotificationUseCase(instance, notificationUseCaseProvider.get());
  }

  public static void injectRequestCacheObservable(YLFragmentActivity instance,
      RequestCacheObservable requestCacheObservable) {
    // Writes the field directly, so the field must be visible from this package.
    instance.requestCacheObservable = requestCacheObservable;
  }

  public static void injectNotificationUseCase(YLFragmentActivity instance,
      YLNotificationUseCase notificationUseCase) {
    instance.notificationUseCase = notificationUseCase;
  }
}
