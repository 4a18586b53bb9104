/*
 * Assembles an AppearanceMapper from four appearance mappers, for the list, detail, search and
 * free-word search views, each obtained on demand from a javax.inject Provider. Callers build the
 * factory with create and then call get whenever they need a mapper. get pulls one value from each
 * provider and passes them to newInstance, which invokes the AppearanceMapper constructor. Each
 * get call constructs a new AppearanceMapper.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

public final class AppearanceMapper_Factory implements Provider<AppearanceMapper> {
  public final Provider<ListViewAppearanceMapper> listViewAppearanceMapperProvider;

  public final Provider<DetailViewAppearanceMapper> detailViewAppearanceMapperProvider;

  public final Provider<SearchViewAppearanceMapper> searchViewAppearanceMapperProvider;

  public final Provider<FreeWordSearchViewAppearanceMapper> freeWordSearchViewAppearanceMapperProvider;

  /**
   * Keeps the four providers untouched and performs no null checks. None of them is called until
   * get runs.
   */
  public AppearanceMapper_Factory(Provider<ListViewAppearanceMapper> listViewAppearanceMapperProvider,
      Provider<DetailViewAppearanceMapper> detailViewAppearanceMapperProvider,
      Provider<SearchViewAppearanceMapper> searchViewAppearanceMapperProvider,
      Provider<FreeWordSearchViewAppearanceMapper> freeWordSearchViewAppearanceMapperProvider) {
    this.listViewAppearanceMapperProvider = listViewAppearanceMapperProvider;
    this.detailViewAppearanceMapperProvider = detailViewAppearanceMapperProvider;
    this.searchViewAppearanceMapperProvider = searchViewAppearanceMapperProvider;
    this.freeWordSearchViewAppearanceMapperProvider = freeWordSearchViewAppearanceMapperProvider;
  }

  @Override
  public AppearanceMapper get() {
    // Providers are called left to right in the order the fields are declared, list view first. A
    // null provider field throws NullPointerException at this point.
    return newInstance(listViewAppearanceMapperProvider.get(), detailViewAppearanceMapperProvider.get(), searchViewAppearanceMapperProvider.get(), freeWordSearchViewAppearanceMapperProvider.get());
  }

  public static AppearanceMapper_Factory create(
      Provider<ListViewAppearanceMapper> listViewAppearanceMapperProvider,
      Provider<DetailViewAppearanceMapper> detailViewAppearanceMapperProvider,
      Provider<SearchViewAppearanceMapper> searchViewAppearanceMapperProvider,
      Provider<FreeWordSearchViewAppearanceMapper> freeWordSearchViewAppearanceMapperProvider) {
    return new AppearanceMapper_Factory(listViewAppearanceMapperProvider, detailViewAppearanceMapperProvider, searchViewAppearanceMapperProvider, freeWordSearchViewAppearanceMapperProvider);
  }

  /**
   * Lets callers that already hold all four mappers bypass the providers. The four parameter types
   * are distinct, so swapped arguments do not compile.
   */
  public static AppearanceMapper newInstance(ListViewAppearanceMapper listViewAppearanceMapper,
      DetailViewAppearanceMapper detailViewAppearanceMapper,
      SearchViewAppearanceMapper searchViewAppearanceMapper,
      FreeWordSearchViewAppearanceMapper freeWordSearchViewAppearanceMapper) {
    return new AppearanceMapper(listViewAppearanceMapper, detailViewAppearanceMapper, searchViewAppearanceMapper, freeWordSearchViewAppearanceMapper);
  }
}
