/*
 * Fills the fragment's viewModelFactory field from a provider of
 * YLARCoreAugmentedImageViewModel.Factory. injectMembers resolves the provider at injection time
 * and hands the result to the static injectViewModelFactory, which performs the assignment.
 */
package li.yapp.sdk.features.ar.presentation.view;

import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class YLARCoreAugmentedImageFragment_MembersInjector implements MembersInjector<YLARCoreAugmentedImageFragment> {
  public final Provider<YLARCoreAugmentedImageViewModel.Factory> viewModelFactoryProvider;

  public YLARCoreAugmentedImageFragment_MembersInjector(
      Provider<YLARCoreAugmentedImageViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLARCoreAugmentedImageFragment> create(
      Provider<YLARCoreAugmentedImageViewModel.Factory> viewModelFactoryProvider) {
    return new YLARCoreAugmentedImageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLARCoreAugmentedImageFragment instance) {
    // The provider is read on every injection, so each fragment instance gets whatever factory the
    // provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLARCoreAugmentedImageFragment instance,
      YLARCoreAugmentedImageViewModel.Factory viewModelFactory) {
    // Direct field assignment, so viewModelFactory must stay visible to this package; making it
    // private would break this line.
    instance.viewModelFactory = viewModelFactory;
  }
}
