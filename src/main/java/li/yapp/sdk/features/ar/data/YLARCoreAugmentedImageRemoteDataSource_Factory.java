/*
 * Builds YLARCoreAugmentedImageRemoteDataSource objects for the injection graph by drawing one
 * YLService from the held provider on each get and passing it to the constructor.
 */
package li.yapp.sdk.features.ar.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLARCoreAugmentedImageRemoteDataSource_Factory implements Provider {
  public final Provider<YLService> serviceProvider;

  public YLARCoreAugmentedImageRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLARCoreAugmentedImageRemoteDataSource get() {
    // Each call asks the provider again, so whether the service is shared depends on how the graph
    // scopes YLService.
    return newInstance(serviceProvider.get());
  }

  public static YLARCoreAugmentedImageRemoteDataSource_Factory create(
      Provider<YLService> serviceProvider) {
    return new YLARCoreAugmentedImageRemoteDataSource_Factory(serviceProvider);
  }

  public static YLARCoreAugmentedImageRemoteDataSource newInstance(YLService service) {
    return new YLARCoreAugmentedImageRemoteDataSource(service);
  }
}
