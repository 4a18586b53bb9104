/*
 * Supplies BarcodeReaderHistoryDao instances by calling a RoomModule method with a
 * RoomDatabaseConfiguration taken from a provider. get() resolves the configuration on every call
 * and goes through the static provide method. Whether the same DAO comes back each time is
 * therefore up to the module.
 */
package li.yapp.sdk.core.data.db.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;

public final class RoomModule_ProvideBarcodeReaderHistoryDaoFactory implements Provider<BarcodeReaderHistoryDao> {
  public final RoomModule module;

  public final Provider<RoomDatabaseConfiguration> configurationProvider;

  public RoomModule_ProvideBarcodeReaderHistoryDaoFactory(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BarcodeReaderHistoryDao get() {
    // The configuration is fetched before the module is called, so if its provider throws, the
    // module is never asked for a DAO.
    return provideBarcodeReaderHistoryDao(module, configurationProvider.get());
  }

  /**
   * Each call builds a separate factory, which keeps the given module and provider for all of its
   * later get() calls.
   */
  public static RoomModule_ProvideBarcodeReaderHistoryDaoFactory create(RoomModule module,
      Provider<RoomDatabaseConfiguration> configurationProvider) {
    return new RoomModule_ProvideBarcodeReaderHistoryDaoFactory(module, configurationProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned, so callers never receive the
   * value unchecked.
   */
  public static BarcodeReaderHistoryDao provideBarcodeReaderHistoryDao(RoomModule instance,
      RoomDatabaseConfiguration configuration) {
    BarcodeReaderHistoryDao dao = instance.provideBarcodeReaderHistoryDao(configuration);
    // Null check on the provided value
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
