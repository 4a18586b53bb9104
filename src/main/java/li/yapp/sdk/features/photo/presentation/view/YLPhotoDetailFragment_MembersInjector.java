package li.yapp.sdk.features.photo.presentation.view;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

import o7.f_2;

import tg.a_2;

/**
 * Fills the image loader and view model factory fields after construction.
 */
public final class YLPhotoDetailFragment_MembersInjector implements a_2<YLPhotoDetailFragment> {
  public final ei.a_2<f_2> imageLoaderProvider;

  public final ei.a_2<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoDetailFragment_MembersInjector(ei.a_2<f_2> imageLoaderProvider,
      ei.a_2<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<YLPhotoDetailFragment> create(ei.a_2<f_2> imageLoaderProvider,
      ei.a_2<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoDetailFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  public void injectMembers(YLPhotoDetailFragment instance) {
    // Image loader is set before the factory; each value is fetched from its provider per
    // injection.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(YLPhotoDetailFragment instance, f_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(YLPhotoDetailFragment instance,
      YLPhotoDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
