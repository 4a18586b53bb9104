/*
 * Keeps three providers and, on each injectMembers call, asks each for a value in a fixed order:
 * text appearance mapper, image loader, then view model factory. Each value goes through its own
 * static setter. The setters are public, so a single field can be set by hand without the
 * providers; create just forwards to the constructor.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills three fields of YLValviLiaDetailFragment: text appearance mapper, image loader and view
 * model factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YLValviLiaDetailFragment_MembersInjector implements MembersInjector<YLValviLiaDetailFragment> {
  // One provider per injected field; none is consulted until injectMembers runs.
  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public final Provider<ValviLiaImageLoader> imageLoaderProvider;

  public final Provider<YLValviLiaDetailViewModel.Factory> viewModelFactoryProvider;

  public YLValviLiaDetailFragment_MembersInjector(
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<ValviLiaImageLoader> imageLoaderProvider,
      Provider<YLValviLiaDetailViewModel.Factory> viewModelFactoryProvider) {
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLValviLiaDetailFragment> create(
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<ValviLiaImageLoader> imageLoaderProvider,
      Provider<YLValviLiaDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLValviLiaDetailFragment_MembersInjector(textAppearanceMapperProvider, imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLValviLiaDetailFragment instance) {
    // Each get() is called separately, so if the mapper's provider throws, the loader and factory
    // fields stay unset.
    injectTextAppearanceMapper(instance, textAppearanceMapperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTextAppearanceMapper(YLValviLiaDetailFragment instance,
      TextAppearanceMapper textAppearanceMapper) {
    // Each setter writes one field and replaces whatever value it held.
    instance.textAppearanceMapper = textAppearanceMapper;
  }

  public static void injectImageLoader(YLValviLiaDetailFragment instance,
      ValviLiaImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(YLValviLiaDetailFragment instance,
      YLValviLiaDetailViewModel.Factory viewModelFactory) {
    // Only the factory field changes here; the other two are left as they are.
    instance.viewModelFactory = viewModelFactory;
  }
}
