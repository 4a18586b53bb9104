/*
 * Holds a provider for the image loader and one for the view model factory. injectMembers draws
 * from each in that order and assigns the results through the matching static setters, which can
 * also be called alone.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills the image loader and view model factory fields of YLValviLiaListFragment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YLValviLiaListFragment_MembersInjector implements MembersInjector<YLValviLiaListFragment> {
  public final Provider<ValviLiaImageLoader> imageLoaderProvider;

  public final Provider<YLValviLiaListViewModel.Factory> viewModelFactoryProvider;

  public YLValviLiaListFragment_MembersInjector(
      Provider<ValviLiaImageLoader> imageLoaderProvider,
      Provider<YLValviLiaListViewModel.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static factory; the same as calling the constructor with the two providers in the same order.
  public static MembersInjector<YLValviLiaListFragment> create(
      Provider<ValviLiaImageLoader> imageLoaderProvider,
      Provider<YLValviLiaListViewModel.Factory> viewModelFactoryProvider) {
    return new YLValviLiaListFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLValviLiaListFragment instance) {
    // The loader is set before the factory; a failure from the loader's provider leaves both
    // fields untouched.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(YLValviLiaListFragment instance,
      ValviLiaImageLoader imageLoader) {
    // Overwrites the field on each call, so repeated injection replaces the earlier loader.
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(YLValviLiaListFragment instance,
      YLValviLiaListViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
