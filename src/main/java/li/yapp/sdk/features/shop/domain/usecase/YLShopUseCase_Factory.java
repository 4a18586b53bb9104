/*
 * Builds YLShopUseCase objects for dependency injection from two providers, the application and a
 * YLShopRepository. Both are resolved anew each time get() runs.
 */
package li.yapp.sdk.features.shop.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.shop.data.YLShopRepository;

public final class YLShopUseCase_Factory implements Provider<YLShopUseCase> {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<YLShopRepository> repositoryProvider;

  public YLShopUseCase_Factory(Provider<BaseApplication> applicationProvider,
      Provider<YLShopRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLShopUseCase get() {
    // Both providers are queried on every call and passed in constructor order, application first.
    // newInstance lets a caller that already holds both objects skip the providers.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLShopUseCase_Factory create(Provider<BaseApplication> applicationProvider,
      Provider<YLShopRepository> repositoryProvider) {
    return new YLShopUseCase_Factory(applicationProvider, repositoryProvider);
  }

  public static YLShopUseCase newInstance(BaseApplication application,
      YLShopRepository repository) {
    return new YLShopUseCase(application, repository);
  }
}
