/*
 * Supplies YLARCoreAugmentedImageUseCase instances, each wrapping a repository obtained from the
 * held provider, so the repository and data-source factories form the chain behind each use case.
 */
package li.yapp.sdk.features.ar.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository;

public final class YLARCoreAugmentedImageUseCase_Factory implements Provider {
  public final Provider<YLARCoreAugmentedImageRepository> repositoryProvider;

  public YLARCoreAugmentedImageUseCase_Factory(
      Provider<YLARCoreAugmentedImageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLARCoreAugmentedImageUseCase get() {
    // A provider that is not scoped yields a fresh repository, and with it a fresh data source, on
    // every call.
    return newInstance(repositoryProvider.get());
  }

  public static YLARCoreAugmentedImageUseCase_Factory create(
      Provider<YLARCoreAugmentedImageRepository> repositoryProvider) {
    return new YLARCoreAugmentedImageUseCase_Factory(repositoryProvider);
  }

  public static YLARCoreAugmentedImageUseCase newInstance(
      YLARCoreAugmentedImageRepository repository) {
    return new YLARCoreAugmentedImageUseCase(repository);
  }
}
