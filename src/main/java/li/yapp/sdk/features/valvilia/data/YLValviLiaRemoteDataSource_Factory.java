package li.yapp.sdk.features.valvilia.data;

import ei.a_2;

import li.yapp.sdk.model.api.YLService;

/**
 * Factory for {@link YLValviLiaRemoteDataSource}.
 */
public final class YLValviLiaRemoteDataSource_Factory implements a_2 {
  public final a_2<YLService> serviceProvider;

  public YLValviLiaRemoteDataSource_Factory(a_2<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLValviLiaRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLValviLiaRemoteDataSource_Factory create(a_2<YLService> serviceProvider) {
    return new YLValviLiaRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Builds the remote data source directly from an already resolved service.
   */
  public static YLValviLiaRemoteDataSource newInstance(YLService service) {
    return new YLValviLiaRemoteDataSource(service);
  }
}
