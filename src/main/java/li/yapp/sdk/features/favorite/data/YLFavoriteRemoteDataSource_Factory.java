/*
 * Builds YLFavoriteRemoteDataSource objects for the Dagger graph from two providers, one for the
 * API service and one for Gson. Each get() call asks each provider once and passes both results to
 * newInstance, so whether the service or Gson object is shared between data sources depends on the
 * providers given to create.
 */
package li.yapp.sdk.features.favorite.data;

import com.google.gson.Gson;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLFavoriteRemoteDataSource_Factory implements Provider<YLFavoriteRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public final Provider<Gson> gsonProvider;

  public YLFavoriteRemoteDataSource_Factory(Provider<YLService> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YLFavoriteRemoteDataSource get() {
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  public static YLFavoriteRemoteDataSource_Factory create(Provider<YLService> serviceProvider,
      Provider<Gson> gsonProvider) {
    return new YLFavoriteRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  public static YLFavoriteRemoteDataSource newInstance(YLService service, Gson gson) {
    return new YLFavoriteRemoteDataSource(service, gson);
  }
}
