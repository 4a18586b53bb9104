/*
 * Fills two fields of a YLPhotoDetailFragment, its Coil ImageLoader and its
 * YLPhotoDetailViewModel.Factory, each from its own provider. injectMembers sets the image loader
 * first and the view model factory second. Each field is written by a static helper that assigns
 * it directly and can also be called on its own.
 */
package li.yapp.sdk.features.photo.presentation.view;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

import coil.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class YLPhotoDetailFragment_MembersInjector implements MembersInjector<YLPhotoDetailFragment> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoDetailFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLPhotoDetailFragment> create(Provider<ImageLoader> imageLoaderProvider,
      Provider<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoDetailFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  public void injectMembers(YLPhotoDetailFragment instance) {
    // If the image loader provider throws, the view model factory field is left unset.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(YLPhotoDetailFragment instance, ImageLoader imageLoader) {
    // A plain assignment, so whatever value was there before is overwritten.
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(YLPhotoDetailFragment instance,
      YLPhotoDetailViewModel.Factory viewModelFactory) {
    // Stored as given, null included; the field must stay reachable from this class.
    instance.viewModelFactory = viewModelFactory;
  }
}
