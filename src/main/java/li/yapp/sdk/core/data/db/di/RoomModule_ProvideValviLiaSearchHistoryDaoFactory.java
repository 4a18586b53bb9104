/*
 * Supplies ValviLiaSearchHistoryDao instances by calling the matching RoomModule method with a
 * RoomDatabaseConfiguration obtained from the injected provider. get() fetches the configuration
 * on every call and delegates to the static provide method, so reuse of a single DAO across calls
 * is decided by the module, not here.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;

public final class RoomModule_ProvideValviLiaSearchHistoryDaoFactory implements Provider<ValviLiaSearchHistoryDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> configurationProvider;

  public RoomModule_ProvideValviLiaSearchHistoryDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ValviLiaSearchHistoryDao get() {
    // The configuration is obtained first, so if its provider throws, the module's DAO method is
    // never reached.
    return provideValviLiaSearchHistoryDao(module, configurationProvider.get());
  }

  /**
   * Each call constructs a new factory that keeps the supplied module and configuration provider
   * for all later get() calls.
   */
  public static RoomModule_ProvideValviLiaSearchHistoryDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    return new RoomModule_ProvideValviLiaSearchHistoryDaoFactory(module, configurationProvider);
  }

  /**
   * The module's DAO goes through Preconditions.checkNotNullFromProvides before it is returned to the caller.
   */
  public static ValviLiaSearchHistoryDao provideValviLiaSearchHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration configuration) {
    ValviLiaSearchHistoryDao dao = instance.provideValviLiaSearchHistoryDao(configuration);
    // Null check on the provided value
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
