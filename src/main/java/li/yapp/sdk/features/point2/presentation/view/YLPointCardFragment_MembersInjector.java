/*
 * Fills three fields of a YLPointCardFragment from providers: the repository, the CookieManager
 * and the assisted ViewModel factory. injectMembers resolves each provider at call time and hands
 * the value to a static setter. The static setters write the fields directly, so the fields must
 * be visible from this package. They can also be called on their own to set a single dependency.
 */
package li.yapp.sdk.features.point2.presentation.view;

import android.webkit.CookieManager;

import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public final class YLPointCardFragment_MembersInjector implements dagger.MembersInjector<YLPointCardFragment> {
  public final javax.inject.Provider<YLPointCardRepository> repositoryProvider;

  public final javax.inject.Provider<CookieManager> cookieManagerProvider;

  public final javax.inject.Provider<YLPointCardViewModel.Factory> viewModelFactoryProvider;

  public YLPointCardFragment_MembersInjector(
      javax.inject.Provider<YLPointCardRepository> repositoryProvider,
      javax.inject.Provider<CookieManager> cookieManagerProvider,
      javax.inject.Provider<YLPointCardViewModel.Factory> viewModelFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<YLPointCardFragment> create(
      javax.inject.Provider<YLPointCardRepository> repositoryProvider,
      javax.inject.Provider<CookieManager> cookieManagerProvider,
      javax.inject.Provider<YLPointCardViewModel.Factory> viewModelFactoryProvider) {
    return new YLPointCardFragment_MembersInjector(repositoryProvider, cookieManagerProvider, viewModelFactoryProvider);
  }
  /**
   * Fields are assigned in this order: repository, then cookie manager, then ViewModel factory. If
   * a provider throws, the fields after it stay unset.
   */
  public void injectMembers(YLPointCardFragment instance) {
    injectRepository(instance, repositoryProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
    injectPointCardViewModelAssistedFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectRepository(YLPointCardFragment instance, YLPointCardRepository repository) {
    instance.repository = repository;
  }

  public static void injectCookieManager(YLPointCardFragment instance, CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }

  /**
   * Stores the factory that the fragment later uses to build its ViewModel with runtime arguments.
   */
  public static void injectPointCardViewModelAssistedFactory(YLPointCardFragment instance,
      YLPointCardViewModel.Factory pointCardViewModelAssistedFactory) {
    instance.pointCardViewModelAssistedFactory = pointCardViewModelAssistedFactory;
  }
}
