/*
 * Creates RequestCacheObservable objects, each wrapping an OkHttpClient. create wraps a client
 * provider in a factory, and get reads that provider. newInstance builds from a client the caller
 * already holds.
 */
package li.yapp.sdk.core.rx.request;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RequestCacheObservable_Factory implements Provider {
  /**
   * Source of the OkHttpClient that get hands to the RequestCacheObservable constructor.
   */
  public final Provider<OkHttpClient> requestCacheObservableProvider;

  public RequestCacheObservable_Factory(Provider<OkHttpClient> requestCacheObservableProvider) {
    this.requestCacheObservableProvider = requestCacheObservableProvider;
  }

  @Override
  public RequestCacheObservable get() {
    // Fetches a fresh OkHttpClient from the provider for each instance it builds.
    return newInstance(requestCacheObservableProvider.get());
  }

  public static RequestCacheObservable_Factory create(
      Provider<OkHttpClient> requestCacheObservableProvider) {
    return new RequestCacheObservable_Factory(requestCacheObservableProvider);
  }

  public static RequestCacheObservable newInstance(OkHttpClient cacheObservable) {
    return new RequestCacheObservable(cacheObservable);
  }
}
