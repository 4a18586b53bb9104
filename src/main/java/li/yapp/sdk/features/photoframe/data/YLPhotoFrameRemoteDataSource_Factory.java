/*
 * Supplies YLPhotoFrameRemoteDataSource objects through the Provider interface. Each get pulls a
 * YLService from serviceProvider and hands it to newInstance, which constructs a new data source,
 * so this class keeps no instance between calls.
 */
package li.yapp.sdk.features.photoframe.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLPhotoFrameRemoteDataSource_Factory implements Provider {
  public final Provider<YLService> serviceProvider;

  public YLPhotoFrameRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLPhotoFrameRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLPhotoFrameRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLPhotoFrameRemoteDataSource_Factory(serviceProvider);
  }

  public static YLPhotoFrameRemoteDataSource newInstance(YLService service) {
    return new YLPhotoFrameRemoteDataSource(service);
  }
}
