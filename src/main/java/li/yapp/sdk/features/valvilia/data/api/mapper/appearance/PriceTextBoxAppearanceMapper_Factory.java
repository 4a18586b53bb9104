/*
 * Builds PriceTextBoxAppearanceMapper objects from a container appearance mapper and a text
 * appearance mapper, both held as javax.inject Providers. Each get call asks both providers and
 * passes the two results through newInstance to the constructor, producing a new mapper every
 * time.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

public final class PriceTextBoxAppearanceMapper_Factory implements Provider<PriceTextBoxAppearanceMapper> {
  public final Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider;

  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  /**
   * Stores both providers unchecked; neither is called until get.
   */
  public PriceTextBoxAppearanceMapper_Factory(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    this.containerAppearanceMapperProvider = containerAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
  }

  @Override
  public PriceTextBoxAppearanceMapper get() {
    // The container provider is called before the text provider. A null field throws
    // NullPointerException here.
    return newInstance(containerAppearanceMapperProvider.get(), textAppearanceMapperProvider.get());
  }

  public static PriceTextBoxAppearanceMapper_Factory create(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    return new PriceTextBoxAppearanceMapper_Factory(containerAppearanceMapperProvider, textAppearanceMapperProvider);
  }

  /**
   * Lets callers that hold both mappers skip the providers; the two types differ, so the order is
   * checked at compile time.
   */
  public static PriceTextBoxAppearanceMapper newInstance(
      ContainerAppearanceMapper containerAppearanceMapper,
      TextAppearanceMapper textAppearanceMapper) {
    return new PriceTextBoxAppearanceMapper(containerAppearanceMapper, textAppearanceMapper);
  }
}
