package li.yapp.sdk.core.rx.request;

import ei.a_2;

import vo.y_2;

public final class RequestCacheObservable_Factory implements a_2 {
  public final a_2<y_2> requestCacheObservableProvider;

  public RequestCacheObservable_Factory(a_2<y_2> requestCacheObservableProvider) {
    this.requestCacheObservableProvider = requestCacheObservableProvider;
  }

  @Override
  public RequestCacheObservable get() {
    // Fetches a fresh y_2 from the provider for each instance it builds.
    return newInstance(requestCacheObservableProvider.get());
  }

  public static RequestCacheObservable_Factory create(
      a_2<y_2> requestCacheObservableProvider) {
    return new RequestCacheObservable_Factory(requestCacheObservableProvider);
  }

  public static RequestCacheObservable newInstance(y_2 cacheObservable) {
    return new RequestCacheObservable(cacheObservable);
  }
}
