/*
 * Stores one provider, and each time injectMembers runs it pulls a factory from it and passes it
 * to the static setter; create is a static alias for the constructor.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the view model factory field of YLValviLiaCategoryFragment from its provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YLValviLiaCategoryFragment_MembersInjector implements MembersInjector<YLValviLiaCategoryFragment> {
  public final Provider<YLValviLiaCategoryViewModel.Factory> viewModelFactoryProvider;

  public YLValviLiaCategoryFragment_MembersInjector(
      Provider<YLValviLiaCategoryViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLValviLiaCategoryFragment> create(
      Provider<YLValviLiaCategoryViewModel.Factory> viewModelFactoryProvider) {
    return new YLValviLiaCategoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLValviLiaCategoryFragment instance) {
    // One provider call per injection: the same fragment injected twice is given whatever the
    // provider returns each time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLValviLiaCategoryFragment instance,
      YLValviLiaCategoryViewModel.Factory viewModelFactory) {
    // Public and static, so a factory can be set without a provider, replacing any previous value.
    instance.viewModelFactory = viewModelFactory;
  }
}
