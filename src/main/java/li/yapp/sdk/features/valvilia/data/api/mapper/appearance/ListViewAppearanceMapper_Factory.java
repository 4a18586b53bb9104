/*
 * Assembles ListViewAppearanceMapper objects from five appearance mappers: container, icon image,
 * text, edit text and thumbnail image. Each is held behind a javax.inject Provider set in the
 * constructor. After create builds the factory, each get call draws one value from every provider
 * and hands them to newInstance, which calls the ListViewAppearanceMapper constructor in the same
 * parameter order. Because nothing is cached, repeated get calls return different
 * ListViewAppearanceMapper objects, and provider work happens only at get time.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

public final class ListViewAppearanceMapper_Factory implements Provider<ListViewAppearanceMapper> {
  public final Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider;

  public final Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider;

  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public final Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider;

  public final Provider<ThumbnailImageAppearanceMapper> thumbnailImageAppearanceMapperProvider;

  /**
   * Records the five providers as given, with no null checks and no calls to them.
   */
  public ListViewAppearanceMapper_Factory(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider,
      Provider<ThumbnailImageAppearanceMapper> thumbnailImageAppearanceMapperProvider) {
    this.containerAppearanceMapperProvider = containerAppearanceMapperProvider;
    this.iconImageAppearanceMapperProvider = iconImageAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.editTextAppearanceMapperProvider = editTextAppearanceMapperProvider;
    this.thumbnailImageAppearanceMapperProvider = thumbnailImageAppearanceMapperProvider;
  }

  @Override
  public ListViewAppearanceMapper get() {
    // Providers are called left to right, container first and thumbnail image last. An exception
    // from any of them stops the later calls, and a null provider field throws
    // NullPointerException here.
    return newInstance(containerAppearanceMapperProvider.get(), iconImageAppearanceMapperProvider.get(), textAppearanceMapperProvider.get(), editTextAppearanceMapperProvider.get(), thumbnailImageAppearanceMapperProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one.
   */
  public static ListViewAppearanceMapper_Factory create(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider,
      Provider<ThumbnailImageAppearanceMapper> thumbnailImageAppearanceMapperProvider) {
    return new ListViewAppearanceMapper_Factory(containerAppearanceMapperProvider, iconImageAppearanceMapperProvider, textAppearanceMapperProvider, editTextAppearanceMapperProvider, thumbnailImageAppearanceMapperProvider);
  }

  /**
   * Builds the mapper straight from ready objects, bypassing the providers. Since the five
   * parameter types are all distinct, arguments in the wrong order do not compile.
   */
  public static ListViewAppearanceMapper newInstance(
      ContainerAppearanceMapper containerAppearanceMapper,
      IconImageAppearanceMapper iconImageAppearanceMapper,
      TextAppearanceMapper textAppearanceMapper, EditTextAppearanceMapper editTextAppearanceMapper,
      ThumbnailImageAppearanceMapper thumbnailImageAppearanceMapper) {
    return new ListViewAppearanceMapper(containerAppearanceMapper, iconImageAppearanceMapper, textAppearanceMapper, editTextAppearanceMapper, thumbnailImageAppearanceMapper);
  }
}
