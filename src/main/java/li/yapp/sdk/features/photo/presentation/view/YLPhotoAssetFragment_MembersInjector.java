package li.yapp.sdk.features.photo.presentation.view;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

import tg.a_2;

/**
 * Fills the fragment's view model factory field after construction.
 */
public final class YLPhotoAssetFragment_MembersInjector implements a_2<YLPhotoAssetFragment> {
  public final ei.a_2<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoAssetFragment_MembersInjector(
      ei.a_2<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<YLPhotoAssetFragment> create(
      ei.a_2<YLPhotoDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoAssetFragment_MembersInjector(viewModelFactoryProvider);
  }

  public void injectMembers(YLPhotoAssetFragment instance) {
    // Fetches a factory from the provider on every injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLPhotoAssetFragment instance,
      YLPhotoDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
