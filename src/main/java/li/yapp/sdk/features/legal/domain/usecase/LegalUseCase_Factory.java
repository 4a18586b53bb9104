/*
 * Creates LegalUseCase objects for Dagger: get asks the stored provider for a LegalRepository and
 * passes it to newInstance, which calls the LegalUseCase constructor.
 */
package li.yapp.sdk.features.legal.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.legal.data.LegalRepository;

public final class LegalUseCase_Factory implements Provider {
  public final Provider<LegalRepository> legalRepositoryProvider;

  public LegalUseCase_Factory(Provider<LegalRepository> legalRepositoryProvider) {
    this.legalRepositoryProvider = legalRepositoryProvider;
  }

  /**
   * Builds a new LegalUseCase on every call, while the repository it receives is whatever the
   * provider returns, shared or fresh.
   */
  @Override
  public LegalUseCase get() {
    return newInstance(legalRepositoryProvider.get());
  }

  public static LegalUseCase_Factory create(
      Provider<LegalRepository> legalRepositoryProvider) {
    return new LegalUseCase_Factory(legalRepositoryProvider);
  }

  public static LegalUseCase newInstance(LegalRepository legalRepository) {
    return new LegalUseCase(legalRepository);
  }
}
