/*
 * Creates YLMusicLocalDataSource objects for Dagger. get asks the stored providers for a Context
 * and a CoroutineDispatcher, then passes both, in that order, to newInstance, which calls the data
 * source constructor directly.
 */
package li.yapp.sdk.features.music.data;

import android.content.Context;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class YLMusicLocalDataSource_Factory implements Provider {
  public final Provider<Context> contextProvider;

  /**
   * Supplies the CoroutineDispatcher that is passed to the data source constructor as its second
   * argument.
   */
  public final Provider<CoroutineDispatcher> localStoreProvider;

  public YLMusicLocalDataSource_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> localStoreProvider) {
    this.contextProvider = contextProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public YLMusicLocalDataSource get() {
    return newInstance(contextProvider.get(), localStoreProvider.get());
  }

  public static YLMusicLocalDataSource_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> localStoreProvider) {
    return new YLMusicLocalDataSource_Factory(contextProvider, localStoreProvider);
  }

  public static YLMusicLocalDataSource newInstance(Context context, CoroutineDispatcher localStore) {
    return new YLMusicLocalDataSource(context, localStore);
  }
}
