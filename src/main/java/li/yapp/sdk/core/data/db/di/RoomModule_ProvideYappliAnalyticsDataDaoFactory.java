/*
 * Supplies YappliAnalyticsDataDao instances, the DAO type that YappliDataHubProxy_Factory takes
 * through its dao provider, by calling the RoomModule method with a RoomDatabaseConfiguration from
 * the injected provider. Each get() resolves the configuration again and passes through the static
 * provide method.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

public final class RoomModule_ProvideYappliAnalyticsDataDaoFactory implements Provider<YappliAnalyticsDataDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> configurationProvider;

  public RoomModule_ProvideYappliAnalyticsDataDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public YappliAnalyticsDataDao get() {
    // The configuration is requested before the module runs, so a failing configuration provider
    // prevents the module call. Whether repeated calls return the same DAO depends on the module.
    return provideYappliAnalyticsDataDao(module, configurationProvider.get());
  }

  /**
   * Each call returns a new factory, which keeps the given module and provider for every later
   * get().
   */
  public static RoomModule_ProvideYappliAnalyticsDataDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    return new RoomModule_ProvideYappliAnalyticsDataDaoFactory(module, configurationProvider);
  }

  /**
   * The module's DAO goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static YappliAnalyticsDataDao provideYappliAnalyticsDataDao(RoomModule instance,
      RoomDatabaseConfiguration configuration) {
    YappliAnalyticsDataDao dao = instance.provideYappliAnalyticsDataDao(configuration);
    // Null check on the provided value
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
