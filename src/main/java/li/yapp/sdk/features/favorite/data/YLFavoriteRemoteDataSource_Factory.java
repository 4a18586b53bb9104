package li.yapp.sdk.features.favorite.data;

import com.google.gson.Gson;

import ei.a_2;

import li.yapp.sdk.model.api.YLService;

/**
 * Builds YLFavoriteRemoteDataSource from two providers; each get call asks both providers again,
 * so any reuse of instances depends on those providers.
 */
public final class YLFavoriteRemoteDataSource_Factory implements a_2<YLFavoriteRemoteDataSource> {
  public final a_2<YLService> serviceProvider;

  public final a_2<Gson> gsonProvider;

  public YLFavoriteRemoteDataSource_Factory(a_2<YLService> serviceProvider,
      a_2<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public YLFavoriteRemoteDataSource get() {
    return newInstance(serviceProvider.get(), gsonProvider.get());
  }

  public static YLFavoriteRemoteDataSource_Factory create(a_2<YLService> serviceProvider,
      a_2<Gson> gsonProvider) {
    return new YLFavoriteRemoteDataSource_Factory(serviceProvider, gsonProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold a service and
   * a Gson.
   */
  public static YLFavoriteRemoteDataSource newInstance(YLService service, Gson gson) {
    return new YLFavoriteRemoteDataSource(service, gson);
  }
}
