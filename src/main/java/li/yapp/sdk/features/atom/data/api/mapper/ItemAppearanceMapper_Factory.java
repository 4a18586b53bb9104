/*
 * Builds an ItemAppearanceMapper from background, border, image and text appearance mappers, each
 * held behind its own provider. create and the constructor only store the providers; get resolves
 * all four and hands them to newInstance, which calls the constructor. The same four mapper types
 * also feed the block and button mappers in this package.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

public final class ItemAppearanceMapper_Factory implements Provider<ItemAppearanceMapper> {
  public final Provider<BackgroundAppearanceMapper> backgroundMapperProvider;

  public final Provider<BorderAppearanceMapper> borderMapperProvider;

  public final Provider<ImageAppearanceMapper> imageMapperProvider;

  public final Provider<TextAppearanceMapper> textMapperProvider;

  public ItemAppearanceMapper_Factory(Provider<BackgroundAppearanceMapper> backgroundMapperProvider,
      Provider<BorderAppearanceMapper> borderMapperProvider,
      Provider<ImageAppearanceMapper> imageMapperProvider,
      Provider<TextAppearanceMapper> textMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
    this.borderMapperProvider = borderMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.textMapperProvider = textMapperProvider;
  }

  @Override
  public ItemAppearanceMapper get() {
    // Providers are asked in this constructor's parameter order, so image is resolved before text
    // here, the reverse of the block factory; if one throws, later ones are skipped and no item
    // mapper is built.
    return newInstance(backgroundMapperProvider.get(), borderMapperProvider.get(),
        imageMapperProvider.get(), textMapperProvider.get());
  }

  public static ItemAppearanceMapper_Factory create(
      Provider<BackgroundAppearanceMapper> backgroundMapperProvider,
      Provider<BorderAppearanceMapper> borderMapperProvider,
      Provider<ImageAppearanceMapper> imageMapperProvider,
      Provider<TextAppearanceMapper> textMapperProvider) {
    return new ItemAppearanceMapper_Factory(backgroundMapperProvider, borderMapperProvider, imageMapperProvider, textMapperProvider);
  }

  /**
   * Argument order must follow the constructor; the four distinct types make a mismatch a compile
   * error rather than a silent swap.
   */
  public static ItemAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, ImageAppearanceMapper imageMapper,
      TextAppearanceMapper textMapper) {
    return new ItemAppearanceMapper(backgroundMapper, borderMapper, imageMapper, textMapper);
  }
}
