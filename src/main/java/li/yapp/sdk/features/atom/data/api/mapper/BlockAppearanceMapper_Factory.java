/*
 * Assembles a BlockAppearanceMapper from five appearance mappers, for background, border, text,
 * button and image, each taken from its own provider. create and the constructor only keep the
 * providers; get resolves all five and passes them to newInstance, which calls the constructor.
 * The mapper is therefore only as fresh or as shared as the five providers make its inputs.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

public final class BlockAppearanceMapper_Factory implements Provider<BlockAppearanceMapper> {
  public final Provider<BackgroundAppearanceMapper> backgroundMapperProvider;

  public final Provider<BorderAppearanceMapper> borderMapperProvider;

  public final Provider<TextAppearanceMapper> textMapperProvider;

  public final Provider<ButtonAppearanceMapper> buttonMapperProvider;

  public final Provider<ImageAppearanceMapper> imageMapperProvider;

  public BlockAppearanceMapper_Factory(
      Provider<BackgroundAppearanceMapper> backgroundMapperProvider,
      Provider<BorderAppearanceMapper> borderMapperProvider,
      Provider<TextAppearanceMapper> textMapperProvider,
      Provider<ButtonAppearanceMapper> buttonMapperProvider,
      Provider<ImageAppearanceMapper> imageMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
    this.borderMapperProvider = borderMapperProvider;
    this.textMapperProvider = textMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public BlockAppearanceMapper get() {
    // Providers are called in parameter order, background first and image last; an exception from
    // one stops the rest and no block mapper is built. Where a provider is one of the no-argument
    // factories in this package, such as the border or image one, each get here receives a new
    // mapper from it.
    return newInstance(
        backgroundMapperProvider.get(),
        borderMapperProvider.get(),
        textMapperProvider.get(),
        buttonMapperProvider.get(),
        imageMapperProvider.get());
  }

  public static BlockAppearanceMapper_Factory create(
      Provider<BackgroundAppearanceMapper> backgroundMapperProvider,
      Provider<BorderAppearanceMapper> borderMapperProvider,
      Provider<TextAppearanceMapper> textMapperProvider,
      Provider<ButtonAppearanceMapper> buttonMapperProvider,
      Provider<ImageAppearanceMapper> imageMapperProvider) {
    return new BlockAppearanceMapper_Factory(
        backgroundMapperProvider,
        borderMapperProvider,
        textMapperProvider,
        buttonMapperProvider,
        imageMapperProvider);
  }

  /**
   * The argument order must match the constructor's parameter order; since all five parameters
   * have different types, a mismatch fails to compile instead of silently swapping values.
   */
  public static BlockAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, TextAppearanceMapper textMapper,
      ButtonAppearanceMapper buttonMapper, ImageAppearanceMapper imageMapper) {
    return new BlockAppearanceMapper(backgroundMapper, borderMapper, textMapper, buttonMapper, imageMapper);
  }
}
