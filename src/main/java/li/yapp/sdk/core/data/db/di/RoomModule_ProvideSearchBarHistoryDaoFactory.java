/*
 * Supplies SearchBarHistoryDao instances by passing a RoomDatabaseConfiguration from the injected
 * provider to the corresponding RoomModule method. Each get() requests the configuration again and
 * goes through the static provide method, so whether one DAO is shared across calls depends on the
 * module.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;

public final class RoomModule_ProvideSearchBarHistoryDaoFactory implements Provider<SearchBarHistoryDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> configurationProvider;

  public RoomModule_ProvideSearchBarHistoryDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SearchBarHistoryDao get() {
    // The configuration provider runs before the module, so an exception from it means the module
    // is never called.
    return provideSearchBarHistoryDao(module, configurationProvider.get());
  }

  /**
   * Every call returns a new factory, bound to the given module and provider for all its later
   * get() calls.
   */
  public static RoomModule_ProvideSearchBarHistoryDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    return new RoomModule_ProvideSearchBarHistoryDaoFactory(module, configurationProvider);
  }

  /**
   * The DAO returned by the module passes through Preconditions.checkNotNullFromProvides before it is handed out.
   */
  public static SearchBarHistoryDao provideSearchBarHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration configuration) {
    SearchBarHistoryDao dao = instance.provideSearchBarHistoryDao(configuration);
    // Null check on the provided value
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
