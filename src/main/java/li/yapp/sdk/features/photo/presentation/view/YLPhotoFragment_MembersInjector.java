/*
 * Sets the viewModelFactory field of a YLPhotoFragment. It uses YLPhotoViewModel.Factory, not the
 * detail factory used for the asset and detail fragments. injectMembers pulls one factory from the
 * provider per call and stores it through injectViewModelFactory.
 */
package li.yapp.sdk.features.photo.presentation.view;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class YLPhotoFragment_MembersInjector implements MembersInjector<YLPhotoFragment> {
  public final Provider<YLPhotoViewModel.Factory> viewModelFactoryProvider;

  public YLPhotoFragment_MembersInjector(
      Provider<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLPhotoFragment> create(
      Provider<YLPhotoViewModel.Factory> viewModelFactoryProvider) {
    return new YLPhotoFragment_MembersInjector(viewModelFactoryProvider);
  }

  public void injectMembers(YLPhotoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLPhotoFragment instance,
      YLPhotoViewModel.Factory viewModelFactory) {
    // The value is stored as given, null included, replacing any earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
