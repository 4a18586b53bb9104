/*
 * Holds one provider; create and the constructor just store it. injectMembers pulls a factory from
 * it each time and hands it to the static setter, which callers may also use directly with a
 * factory of their own.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the view model factory field of YLValviLiaCategoryChildFragment from its provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YLValviLiaCategoryChildFragment_MembersInjector implements MembersInjector<YLValviLiaCategoryChildFragment> {
  public final Provider<YLValviLiaCategoryChildViewModel.Factory> viewModelFactoryProvider;

  public YLValviLiaCategoryChildFragment_MembersInjector(
      Provider<YLValviLiaCategoryChildViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLValviLiaCategoryChildFragment> create(
      Provider<YLValviLiaCategoryChildViewModel.Factory> viewModelFactoryProvider) {
    return new YLValviLiaCategoryChildFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLValviLiaCategoryChildFragment instance) {
    // get() runs on each injection, so whether fragments share a factory depends on the provider's
    // binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLValviLiaCategoryChildFragment instance,
      YLValviLiaCategoryChildViewModel.Factory viewModelFactory) {
    // A plain field write that overwrites any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
