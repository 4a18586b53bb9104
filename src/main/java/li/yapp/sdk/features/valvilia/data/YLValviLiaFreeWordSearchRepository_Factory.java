/*
 * Creates YLValviLiaFreeWordSearchRepository objects on top of a
 * ValviLiaFreeWordSearchLocalDataSource. get resolves the source provider and newInstance passes
 * the result to the repository constructor.
 */
package li.yapp.sdk.features.valvilia.data;

import javax.inject.Provider;

/**
 * Factory for {@link YLValviLiaFreeWordSearchRepository}.
 */
public final class YLValviLiaFreeWordSearchRepository_Factory
    implements Provider {
  public final Provider<ValviLiaFreeWordSearchLocalDataSource> sourceProvider;

  public YLValviLiaFreeWordSearchRepository_Factory(
      Provider<ValviLiaFreeWordSearchLocalDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public YLValviLiaFreeWordSearchRepository get() {
    // The data source is fetched lazily on each call, and a new repository is returned every time.
    return newInstance(sourceProvider.get());
  }

  public static YLValviLiaFreeWordSearchRepository_Factory create(
      Provider<ValviLiaFreeWordSearchLocalDataSource> sourceProvider) {
    return new YLValviLiaFreeWordSearchRepository_Factory(sourceProvider);
  }

  public static YLValviLiaFreeWordSearchRepository newInstance(
      ValviLiaFreeWordSearchLocalDataSource source) {
    return new YLValviLiaFreeWordSearchRepository(source);
  }
}
