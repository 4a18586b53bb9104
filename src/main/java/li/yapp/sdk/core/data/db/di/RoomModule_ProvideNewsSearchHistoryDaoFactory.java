/*
 * Supplies NewsSearchHistoryDao instances by calling the matching RoomModule method with a
 * RoomDatabaseConfiguration from the injected provider. Every get() asks the provider for the
 * configuration anew and routes through the static provide method, so any caching of the DAO is
 * left to the module.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;

public final class RoomModule_ProvideNewsSearchHistoryDaoFactory implements Provider<NewsSearchHistoryDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> configurationProvider;

  public RoomModule_ProvideNewsSearchHistoryDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public NewsSearchHistoryDao get() {
    // The configuration is resolved first, so a failing configuration provider stops the call
    // before the module runs.
    return provideNewsSearchHistoryDao(module, configurationProvider.get());
  }

  /**
   * Each call builds a separate factory, which holds the given module and provider for every later
   * get().
   */
  public static RoomModule_ProvideNewsSearchHistoryDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    return new RoomModule_ProvideNewsSearchHistoryDaoFactory(module, configurationProvider);
  }

  /**
   * Passes the module's result through Preconditions.checkNotNullFromProvides before returning it.
   */
  public static NewsSearchHistoryDao provideNewsSearchHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration configuration) {
    NewsSearchHistoryDao dao = instance.provideNewsSearchHistoryDao(configuration);
    // Null check on the provided value
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
