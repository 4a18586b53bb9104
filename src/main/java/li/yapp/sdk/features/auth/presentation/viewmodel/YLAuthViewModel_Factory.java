/*
 * Builds YLAuthViewModel objects for Dagger from an Application and a YLAuthRepository. get()
 * reads both providers and passes them to newInstance, which calls the constructor, so every get()
 * makes a new view model. Keeping or sharing a view model is left to whatever holds it, not to
 * this factory.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.auth.data.YLAuthRepository;

public final class YLAuthViewModel_Factory implements Provider<YLAuthViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLAuthRepository> repositoryProvider;

  public YLAuthViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLAuthRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLAuthViewModel get() {
    // The Application provider is read before the repository provider, following Java's
    // left-to-right argument order.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLAuthViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<YLAuthRepository> repositoryProvider) {
    return new YLAuthViewModel_Factory(applicationProvider, repositoryProvider);
  }

  public static YLAuthViewModel newInstance(Application application,
      YLAuthRepository repository) {
    return new YLAuthViewModel(application, repository);
  }
}
