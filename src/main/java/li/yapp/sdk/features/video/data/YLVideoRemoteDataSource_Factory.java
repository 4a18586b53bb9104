/*
 * Supplies YLVideoRemoteDataSource instances to Dagger, each built from the YLService that the
 * provider yields.
 */
package li.yapp.sdk.features.video.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLVideoRemoteDataSource_Factory implements Provider<YLVideoRemoteDataSource> {
  public final Provider<YLService> ylServiceProvider;

  public YLVideoRemoteDataSource_Factory(Provider<YLService> ylServiceProvider) {
    this.ylServiceProvider = ylServiceProvider;
  }

  @Override
  public YLVideoRemoteDataSource get() {
    // Each get call asks the provider again and builds a new data source.
    return newInstance(ylServiceProvider.get());
  }

  public static YLVideoRemoteDataSource_Factory create(Provider<YLService> ylServiceProvider) {
    return new YLVideoRemoteDataSource_Factory(ylServiceProvider);
  }

  /**
   * Lets callers that already hold a YLService skip the provider.
   */
  public static YLVideoRemoteDataSource newInstance(YLService ylService) {
    return new YLVideoRemoteDataSource(ylService);
  }
}
