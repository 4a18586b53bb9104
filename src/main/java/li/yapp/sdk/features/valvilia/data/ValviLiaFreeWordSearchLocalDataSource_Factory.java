package li.yapp.sdk.features.valvilia.data;

import ei.a_2;

import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;

/**
 * Factory for {@link ValviLiaFreeWordSearchLocalDataSource}.
 */
public final class ValviLiaFreeWordSearchLocalDataSource_Factory
    implements a_2 {
  public final a_2<ValviLiaSearchHistoryDao> daoProvider;

  public ValviLiaFreeWordSearchLocalDataSource_Factory(
      a_2<ValviLiaSearchHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ValviLiaFreeWordSearchLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static ValviLiaFreeWordSearchLocalDataSource_Factory create(
      a_2<ValviLiaSearchHistoryDao> daoProvider) {
    return new ValviLiaFreeWordSearchLocalDataSource_Factory(daoProvider);
  }

  /**
   * Builds the data source directly from a DAO the caller has already resolved.
   */
  public static ValviLiaFreeWordSearchLocalDataSource newInstance(
      ValviLiaSearchHistoryDao dao) {
    return new ValviLiaFreeWordSearchLocalDataSource(dao);
  }
}
