package li.yapp.sdk.features.photo.presentation.view;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;

import tg.a_2;

/**
 * Fills the fragment's view model factory field after construction.
 */
public final class YLPhotoFragment_MembersInjector implements a_2<YLPhotoFragment> {
  public final ei.a_2<YLPhotoViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoFragment_MembersInjector(
      ei.a_2<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<YLPhotoFragment> create(
      ei.a_2<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoFragment_MembersInjector(viewModelFactoryProvider);
  }

  public void injectMembers(YLPhotoFragment instance) {
    // Fetches a factory from the provider on every injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLPhotoFragment instance,
      YLPhotoViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
