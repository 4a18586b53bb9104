/*
 * Builds a ButtonAppearanceMapper from background, border and text appearance mappers, each
 * obtained from a provider stored at construction. create only wraps the providers, so nothing is
 * resolved early; get resolves the three and delegates to newInstance.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

public final class ButtonAppearanceMapper_Factory implements Provider<ButtonAppearanceMapper> {
  public final Provider<BackgroundAppearanceMapper> backgroundMapperProvider;

  public final Provider<BorderAppearanceMapper> borderMapperProvider;

  public final Provider<TextAppearanceMapper> textMapperProvider;

  public ButtonAppearanceMapper_Factory(Provider<BackgroundAppearanceMapper> backgroundMapperProvider,
      Provider<BorderAppearanceMapper> borderMapperProvider,
      Provider<TextAppearanceMapper> textMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
    this.borderMapperProvider = borderMapperProvider;
    this.textMapperProvider = textMapperProvider;
  }

  @Override
  public ButtonAppearanceMapper get() {
    // Resolves background, then border, then text; a failure in one leaves the later providers
    // uncalled. Each call returns a new button mapper, while its inputs are new or shared as the
    // providers decide.
    return newInstance(backgroundMapperProvider.get(), borderMapperProvider.get(), textMapperProvider.get());
  }

  public static ButtonAppearanceMapper_Factory create(Provider<BackgroundAppearanceMapper> backgroundMapperProvider,
      Provider<BorderAppearanceMapper> borderMapperProvider,
      Provider<TextAppearanceMapper> textMapperProvider) {
    return new ButtonAppearanceMapper_Factory(backgroundMapperProvider, borderMapperProvider, textMapperProvider);
  }

  /**
   * Lets a caller that already holds the three mappers build one without any provider.
   */
  public static ButtonAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, TextAppearanceMapper textMapper) {
    return new ButtonAppearanceMapper(backgroundMapper, borderMapper, textMapper);
  }
}
