/*
 * Creates LegalViewModel objects for Dagger: get takes a LegalUseCase from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.legal.presentation;

import javax.inject.Provider;

import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase;

public final class LegalViewModel_Factory implements Provider {
  public final Provider<LegalUseCase> legalUseCaseProvider;

  public LegalViewModel_Factory(Provider<LegalUseCase> legalUseCaseProvider) {
    this.legalUseCaseProvider = legalUseCaseProvider;
  }

  @Override
  public LegalViewModel get() {
    return newInstance(legalUseCaseProvider.get());
  }

  public static LegalViewModel_Factory create(Provider<LegalUseCase> legalUseCaseProvider) {
    return new LegalViewModel_Factory(legalUseCaseProvider);
  }

  /**
   * Static so the constructor can be called with a ready LegalUseCase without going through a
   * provider.
   */
  public static LegalViewModel newInstance(LegalUseCase legalUseCase) {
    return new LegalViewModel(legalUseCase);
  }
}
