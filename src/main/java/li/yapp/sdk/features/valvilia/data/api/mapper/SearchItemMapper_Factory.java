/*
 * Builds SearchItemMapper objects from seven dependencies, each held as a javax.inject Provider
 * rather than as a ready object. The static create method wraps the seven providers in a new
 * factory. get then asks each provider for its value and hands all seven, in constructor order, to
 * newInstance, which calls the SearchItemMapper constructor directly. Nothing is cached here, so
 * every get call yields a distinct SearchItemMapper. The providers are consulted only when get
 * runs, never when the factory is built.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper;

import android.content.res.Resources;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper;

public final class SearchItemMapper_Factory implements Provider<SearchItemMapper> {
  /**
   * Supplies the Android Resources that is passed first to the mapper. Like the other six provider
   * fields, it is final and set once in the constructor, with no null check.
   */
  public final Provider<Resources> resourcesProvider;

  public final Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider;

  public final Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider;

  public final Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider;

  public final Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider;

  public final Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider;

  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  /**
   * Stores the providers exactly as given without calling any of them, so a provider that fails or
   * is null only shows its problem later, inside get.
   */
  public SearchItemMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider,
      Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider,
      Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider,
      Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.containerAppearanceMapperProvider = containerAppearanceMapperProvider;
    this.iconImageAppearanceMapperProvider = iconImageAppearanceMapperProvider;
    this.priceTextBoxAppearanceMapperProvider = priceTextBoxAppearanceMapperProvider;
    this.listBorderAppearanceMapperProvider = listBorderAppearanceMapperProvider;
    this.radioButtonAppearanceMapperProvider = radioButtonAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
  }

  @Override
  public SearchItemMapper get() {
    // Java evaluates arguments left to right, so the providers are called in field order,
    // Resources first and the text appearance mapper last. A null provider field throws
    // NullPointerException here, and an exception from one provider means the ones after it are
    // never called.
    return newInstance(resourcesProvider.get(), containerAppearanceMapperProvider.get(), iconImageAppearanceMapperProvider.get(), priceTextBoxAppearanceMapperProvider.get(), listBorderAppearanceMapperProvider.get(), radioButtonAppearanceMapperProvider.get(), textAppearanceMapperProvider.get());
  }

  /**
   * Does the same job as the constructor. Each call returns a new factory, unlike the factories
   * with no dependencies, which hand back one held instance.
   */
  public static SearchItemMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<IconImageAppearanceMapper> iconImageAppearanceMapperProvider,
      Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider,
      Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider,
      Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    return new SearchItemMapper_Factory(resourcesProvider, containerAppearanceMapperProvider, iconImageAppearanceMapperProvider, priceTextBoxAppearanceMapperProvider, listBorderAppearanceMapperProvider, radioButtonAppearanceMapperProvider, textAppearanceMapperProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all seven objects. The seven
   * parameter types all differ, so passing arguments in the wrong order fails to compile.
   */
  public static SearchItemMapper newInstance(Resources resources,
      ContainerAppearanceMapper containerAppearanceMapper,
      IconImageAppearanceMapper iconImageAppearanceMapper,
      PriceTextBoxAppearanceMapper priceTextBoxAppearanceMapper,
      ListBorderAppearanceMapper listBorderAppearanceMapper,
      RadioButtonAppearanceMapper radioButtonAppearanceMapper,
      TextAppearanceMapper textAppearanceMapper) {
    return new SearchItemMapper(resources, containerAppearanceMapper, iconImageAppearanceMapper, priceTextBoxAppearanceMapper, listBorderAppearanceMapper, radioButtonAppearanceMapper, textAppearanceMapper);
  }
}
