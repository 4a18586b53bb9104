package li.yapp.sdk.features.valvilia.data;

import ei.a_2;

/**
 * Factory for {@link YLValviLiaFreeWordSearchRepository}.
 */
public final class YLValviLiaFreeWordSearchRepository_Factory
    implements a_2 {
  public final a_2<ValviLiaFreeWordSearchLocalDataSource> sourceProvider;

  public YLValviLiaFreeWordSearchRepository_Factory(
      a_2<ValviLiaFreeWordSearchLocalDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public YLValviLiaFreeWordSearchRepository get() {
    return newInstance(sourceProvider.get());
  }

  public static YLValviLiaFreeWordSearchRepository_Factory create(
      a_2<ValviLiaFreeWordSearchLocalDataSource> sourceProvider) {
    return new YLValviLiaFreeWordSearchRepository_Factory(sourceProvider);
  }

  /**
   * Builds the repository directly from an already resolved data source.
   */
  public static YLValviLiaFreeWordSearchRepository newInstance(
      ValviLiaFreeWordSearchLocalDataSource source) {
    return new YLValviLiaFreeWordSearchRepository(source);
  }
}
