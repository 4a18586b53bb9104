/*
 * Creates YLMusicRemoteDataSource objects for Dagger: get pulls a YLService from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.music.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLMusicRemoteDataSource_Factory implements Provider {
  public final Provider<YLService> ylServiceProvider;

  public YLMusicRemoteDataSource_Factory(Provider<YLService> ylServiceProvider) {
    this.ylServiceProvider = ylServiceProvider;
  }

  @Override
  public YLMusicRemoteDataSource get() {
    return newInstance(ylServiceProvider.get());
  }

  /**
   * Only stores the provider; no YLService is requested until get runs.
   */
  public static YLMusicRemoteDataSource_Factory create(
      Provider<YLService> ylServiceProvider) {
    return new YLMusicRemoteDataSource_Factory(ylServiceProvider);
  }

  public static YLMusicRemoteDataSource newInstance(YLService ylService) {
    return new YLMusicRemoteDataSource(ylService);
  }
}
