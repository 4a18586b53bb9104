package li.yapp.sdk.features.atom.data.api.mapper;

import ei.a_2;

/**
 * Builds a ButtonAppearanceMapper from background, border and text mapper providers, held
 * unresolved until get.
 */
public final class ButtonAppearanceMapper_Factory implements a_2<ButtonAppearanceMapper> {
  public final a_2<BackgroundAppearanceMapper> backgroundMapperProvider;

  public final a_2<BorderAppearanceMapper> borderMapperProvider;

  public final a_2<TextAppearanceMapper> textMapperProvider;

  public ButtonAppearanceMapper_Factory(a_2<BackgroundAppearanceMapper> backgroundMapperProvider,
      a_2<BorderAppearanceMapper> borderMapperProvider,
      a_2<TextAppearanceMapper> textMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
    this.borderMapperProvider = borderMapperProvider;
    this.textMapperProvider = textMapperProvider;
  }

  @Override
  public ButtonAppearanceMapper get() {
    // All three providers are resolved anew on every call, and a new ButtonAppearanceMapper is
    // returned each time.
    return newInstance(backgroundMapperProvider.get(), borderMapperProvider.get(), textMapperProvider.get());
  }

  public static ButtonAppearanceMapper_Factory create(a_2<BackgroundAppearanceMapper> backgroundMapperProvider,
      a_2<BorderAppearanceMapper> borderMapperProvider,
      a_2<TextAppearanceMapper> textMapperProvider) {
    return new ButtonAppearanceMapper_Factory(backgroundMapperProvider, borderMapperProvider, textMapperProvider);
  }

  /**
   * The order follows the ButtonAppearanceMapper constructor: background, border, text.
   */
  public static ButtonAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper,
      BorderAppearanceMapper borderMapper, TextAppearanceMapper textMapper) {
    return new ButtonAppearanceMapper(backgroundMapper, borderMapper, textMapper);
  }
}
