package li.yapp.sdk.features.photo.data;

import ei.a_2;

import li.yapp.sdk.model.api.YLService;

/**
 * Each get() makes a new data source around the service the provider supplies.
 */
public final class YLPhotoRemoteDataSource_Factory implements a_2<YLPhotoRemoteDataSource> {
  public final a_2<YLService> serviceProvider;

  public YLPhotoRemoteDataSource_Factory(a_2<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLPhotoRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLPhotoRemoteDataSource_Factory create(a_2<YLService> serviceProvider) {
    return new YLPhotoRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Static path for building the data source from an existing service.
   */
  public static YLPhotoRemoteDataSource newInstance(YLService service) {
    return new YLPhotoRemoteDataSource(service);
  }
}
