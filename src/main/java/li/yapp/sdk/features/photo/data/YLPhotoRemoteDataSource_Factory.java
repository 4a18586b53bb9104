/*
 * Supplies YLPhotoRemoteDataSource instances. It takes one YLService from its provider and passes
 * it to the data source constructor, building a new data source on each get. create and
 * newInstance are static routes to this factory and to a direct build from a ready service.
 */
package li.yapp.sdk.features.photo.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLPhotoRemoteDataSource_Factory implements Provider<YLPhotoRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLPhotoRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLPhotoRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLPhotoRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLPhotoRemoteDataSource_Factory(serviceProvider);
  }

  public static YLPhotoRemoteDataSource newInstance(YLService service) {
    return new YLPhotoRemoteDataSource(service);
  }
}
