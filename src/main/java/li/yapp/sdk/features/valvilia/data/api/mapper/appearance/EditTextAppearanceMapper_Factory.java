/*
 * Builds EditTextAppearanceMapper objects that depend on a single TextAppearanceMapper. That
 * mapper is fetched from its Provider each time get runs and passed through newInstance to the
 * constructor, so every call yields a new mapper.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

public final class EditTextAppearanceMapper_Factory implements Provider<EditTextAppearanceMapper> {
  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public EditTextAppearanceMapper_Factory(
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
  }

  @Override
  public EditTextAppearanceMapper get() {
    // A null provider field throws NullPointerException here rather than in the constructor or in
    // create.
    return newInstance(textAppearanceMapperProvider.get());
  }

  public static EditTextAppearanceMapper_Factory create(
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    return new EditTextAppearanceMapper_Factory(textAppearanceMapperProvider);
  }

  public static EditTextAppearanceMapper newInstance(TextAppearanceMapper textAppearanceMapper) {
    return new EditTextAppearanceMapper(textAppearanceMapper);
  }
}
