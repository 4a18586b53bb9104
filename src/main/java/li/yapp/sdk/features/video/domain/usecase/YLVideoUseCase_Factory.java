/*
 * Supplies YLVideoUseCase instances to dependency injection. Each get() pulls a repository from
 * the wrapped provider and builds a new use case, so nothing is cached here.
 */
package li.yapp.sdk.features.video.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.video.data.YLVideoRepository;

public final class YLVideoUseCase_Factory implements Provider<YLVideoUseCase> {
  public final Provider<YLVideoRepository> repositoryProvider;

  public YLVideoUseCase_Factory(Provider<YLVideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLVideoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static YLVideoUseCase_Factory create(Provider<YLVideoRepository> repositoryProvider) {
    return new YLVideoUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds straight from a repository the caller already has, without the provider; get() also
   * goes through here.
   */
  public static YLVideoUseCase newInstance(YLVideoRepository repository) {
    return new YLVideoUseCase(repository);
  }
}
