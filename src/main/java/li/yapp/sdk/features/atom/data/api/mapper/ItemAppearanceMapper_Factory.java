package li.yapp.sdk.features.atom.data.api.mapper;

import ei.a_2;

/**
 * Builds an ItemAppearanceMapper from background, border, image and text mapper providers, held
 * unresolved until get.
 */
public final class ItemAppearanceMapper_Factory implements a_2<ItemAppearanceMapper> {
  public final a_2<BackgroundAppearanceMapper> backgroundMapperProvider;

  public final a_2<BorderAppearanceMapper> borderMapperProvider;

  public final a_2<ImageAppearanceMapper> imageMapperProvider;

  public final a_2<TextAppearanceMapper> textMapperProvider;

  public ItemAppearanceMapper_Factory(a_2<BackgroundAppearanceMapper> backgroundMapperProvider,
      a_2<BorderAppearanceMapper> borderMapperProvider,
      a_2<ImageAppearanceMapper> imageMapperProvider,
      a_2<TextAppearanceMapper> textMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
    this.borderMapperProvider = borderMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.textMapperProvider = textMapperProvider;
  }

  @Override
  public ItemAppearanceMapper get() {
    // The order here is background, border, image, text, which differs from
    // BlockAppearanceMapper's text-before-image order. It must match the ItemAppearanceMapper
    // constructor. Every call returns a new mapper.
    return newInstance(backgroundMapperProvider.get(), borderMapperProvider.get(),
        imageMapperProvider.get(), textMapperProvider.get());
  }

  public static ItemAppearanceMapper_Factory create(
      a_2<BackgroundAppearanceMapper> backgroundMapperProvider,
      a_2<BorderAppearanceMapper> borderMapperProvider,
      a_2<ImageAppearanceMapper> imageMapperProvider,
      a_2<TextAppearanceMapper> textMapperProvider) {
    return new ItemAppearanceMapper_Factory(backgroundMapperProvider, borderMapperProvider, imageMapperProvider, textMapperProvider);
  }

  /**
   * Parameter order mirrors the ItemAppearanceMapper constructor.
   */
  public static ItemAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, ImageAppearanceMapper imageMapper,
      TextAppearanceMapper textMapper) {
    return new ItemAppearanceMapper(backgroundMapper, borderMapper, imageMapper, textMapper);
  }
}
