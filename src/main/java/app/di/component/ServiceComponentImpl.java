/*
 * Service injector that fills a messaging service's fields from the application component. It
 * holds no state of its own beyond that component reference.
 */
package app.di.component;

import li.yapp.sdk.core.service.YLFirebaseMessagingService;
import li.yapp.sdk.core.service.YLFirebaseMessagingService_MembersInjector;

public final class ServiceComponentImpl extends InjectedMessagingServiceBase {

  public final AppComponent applicationComponent;

  public ServiceComponentImpl(AppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public void injectYLFirebaseMessagingService(YLFirebaseMessagingService f) {
    // The cache observable is requested fresh on each injection, while the notifier comes from its
    // provider.
    YLFirebaseMessagingService_MembersInjector.injectRequestCacheObservable(f, applicationComponent.requestCacheObservable());
    YLFirebaseMessagingService_MembersInjector.injectNotifier(f, applicationComponent.notifier.get());
  }
}
