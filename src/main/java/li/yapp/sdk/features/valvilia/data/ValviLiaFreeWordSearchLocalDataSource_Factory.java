/*
 * Creates ValviLiaFreeWordSearchLocalDataSource objects around a ValviLiaSearchHistoryDao taken
 * from the stored provider. get resolves the DAO and newInstance forwards it to the constructor.
 */
package li.yapp.sdk.features.valvilia.data;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;

/**
 * Factory for {@link ValviLiaFreeWordSearchLocalDataSource}.
 */
public final class ValviLiaFreeWordSearchLocalDataSource_Factory
    implements Provider {
  public final Provider<ValviLiaSearchHistoryDao> daoProvider;

  public ValviLiaFreeWordSearchLocalDataSource_Factory(
      Provider<ValviLiaSearchHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ValviLiaFreeWordSearchLocalDataSource get() {
    // The DAO is requested only here, not in create or the constructor. Each call builds a new
    // data source.
    return newInstance(daoProvider.get());
  }

  public static ValviLiaFreeWordSearchLocalDataSource_Factory create(
      Provider<ValviLiaSearchHistoryDao> daoProvider) {
    return new ValviLiaFreeWordSearchLocalDataSource_Factory(daoProvider);
  }

  public static ValviLiaFreeWordSearchLocalDataSource newInstance(
      ValviLiaSearchHistoryDao dao) {
    return new ValviLiaFreeWordSearchLocalDataSource(dao);
  }
}
