/*
 * Creates YLMusicUseCase objects for Dagger. get asks the stored providers for a BaseApplication
 * and a YLMusicRepository, then passes both to newInstance, which calls the use case constructor.
 */
package li.yapp.sdk.features.music.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.music.data.YLMusicRepository;

public final class YLMusicUseCase_Factory implements Provider {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<YLMusicRepository> repositoryProvider;

  public YLMusicUseCase_Factory(Provider<BaseApplication> applicationProvider,
      Provider<YLMusicRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Both providers are asked again on each call, so every YLMusicUseCase is new, while sharing of
   * the application or repository depends on those providers.
   */
  @Override
  public YLMusicUseCase get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLMusicUseCase_Factory create(
      Provider<BaseApplication> applicationProvider,
      Provider<YLMusicRepository> repositoryProvider) {
    return new YLMusicUseCase_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Requires a BaseApplication here, not a plain Application.
   */
  public static YLMusicUseCase newInstance(BaseApplication application,
      YLMusicRepository repository) {
    return new YLMusicUseCase(application, repository);
  }
}
