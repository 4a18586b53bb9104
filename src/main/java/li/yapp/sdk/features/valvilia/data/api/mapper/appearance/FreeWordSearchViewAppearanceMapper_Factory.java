/*
 * Assembles FreeWordSearchViewAppearanceMapper objects from five smaller appearance mappers:
 * container, icon image, list border, text and edit text. Each is reached through a javax.inject
 * Provider that the factory stores at construction. Typical use is create, then get. get calls
 * every provider once and forwards the results to newInstance, which invokes the mapper
 * constructor with the same argument order. No result is cached, so each get call produces a
 * separate FreeWordSearchViewAppearanceMapper. The factory itself holds only the five final
 * provider references.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

public final class FreeWordSearchViewAppearanceMapper_Factory implements Provider<FreeWordSearchViewAppearanceMapper> {
  public final Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider;

  public final Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider;

  public final Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider;

  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public final Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider;

  /**
   * Saves the five providers without calling or checking them. Any failure in a provider only
   * appears once get is called.
   */
  public FreeWordSearchViewAppearanceMapper_Factory(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider,
      Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider) {
    this.containerAppearanceMapperProvider = containerAppearanceMapperProvider;
    this.iconImageAppearanceMapperProvider = iconImageAppearanceMapperProvider;
    this.listBorderAppearanceMapperProvider = listBorderAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.editTextAppearanceMapperProvider = editTextAppearanceMapperProvider;
  }

  @Override
  public FreeWordSearchViewAppearanceMapper get() {
    // Arguments are evaluated left to right, so the container provider is called first and the
    // edit text provider last. If one throws, the later providers are not called and no mapper is
    // built. A null provider field raises NullPointerException here.
    return newInstance(containerAppearanceMapperProvider.get(), iconImageAppearanceMapperProvider.get(), listBorderAppearanceMapperProvider.get(), textAppearanceMapperProvider.get(), editTextAppearanceMapperProvider.get());
  }

  /**
   * Each call creates a new factory around the given providers; no shared instance is kept.
   */
  public static FreeWordSearchViewAppearanceMapper_Factory create(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider,
      Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider) {
    return new FreeWordSearchViewAppearanceMapper_Factory(containerAppearanceMapperProvider, iconImageAppearanceMapperProvider, listBorderAppearanceMapperProvider, textAppearanceMapperProvider, editTextAppearanceMapperProvider);
  }

  /**
   * Direct construction path for callers that already hold the five mappers. All five parameter
   * types differ, so a mis-ordered call does not compile.
   */
  public static FreeWordSearchViewAppearanceMapper newInstance(
      ContainerAppearanceMapper containerAppearanceMapper,
      IconImageAppearanceMapper iconImageAppearanceMapper,
      ListBorderAppearanceMapper listBorderAppearanceMapper,
      TextAppearanceMapper textAppearanceMapper, EditTextAppearanceMapper editTextAppearanceMapper) {
    return new FreeWordSearchViewAppearanceMapper(containerAppearanceMapper, iconImageAppearanceMapper, listBorderAppearanceMapper, textAppearanceMapper, editTextAppearanceMapper);
  }
}
