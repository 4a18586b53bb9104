/*
 * Member injector for RequestCacheFragment. It holds one provider, and in injectMembers it gets a
 * RequestCacheObservable from it and writes that to the fragment's requestCacheObservable field.
 * The static inject method can also be called alone to set the field from a value already at hand.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;

public final class RequestCacheFragment_MembersInjector implements MembersInjector<RequestCacheFragment> {
  public final Provider<RequestCacheObservable> requestCacheObservableProvider;

  public RequestCacheFragment_MembersInjector(
      Provider<RequestCacheObservable> requestCacheObservableProvider) {
    this.requestCacheObservableProvider = requestCacheObservableProvider;
  }

  public static MembersInjector<RequestCacheFragment> create(
      Provider<RequestCacheObservable> requestCacheObservableProvider) {
    return new RequestCacheFragment_MembersInjector(requestCacheObservableProvider);
  }

  @Override
  public void injectMembers(RequestCacheFragment instance) {
    // get is called on every injection, so whether fragments share one instance depends on the
    // provider.
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
  }

  public static void injectRequestCacheObservable(RequestCacheFragment instance,
      RequestCacheObservable requestCacheObservable) {
    instance.requestCacheObservable = requestCacheObservable;
  }
}
