/*
 * Builds BillingManager objects from a BillingUseCase provider and two CoroutineDispatcher
 * providers. get draws one value from each and passes them to newInstance in the order use case,
 * io, main. newInstance calls the BillingManager constructor in that same order.
 */
package li.yapp.sdk.core.presentation;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.BillingUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies BillingManager with two providers of the same type CoroutineDispatcher. Nothing but position tells io
 * and main apart.
 */
public final class BillingManager_Factory implements Provider<BillingManager> {
  public final Provider<BillingUseCase> billingUseCaseProvider;

  public final Provider<CoroutineDispatcher> mainProvider;

  public final Provider<CoroutineDispatcher> ioProvider;

  /**
   * The constructor and create take ioProvider before mainProvider, while the fields are declared
   * main first. Callers must pass the io provider second and the main provider third, because
   * swapping them still compiles.
   */
  public BillingManager_Factory(Provider<BillingUseCase> billingUseCaseProvider,
      Provider<CoroutineDispatcher> ioProvider, Provider<CoroutineDispatcher> mainProvider) {
    this.billingUseCaseProvider = billingUseCaseProvider;
    this.mainProvider = mainProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public BillingManager get() {
    return newInstance(billingUseCaseProvider.get(), ioProvider.get(), mainProvider.get());
  }

  public static BillingManager_Factory create(Provider<BillingUseCase> billingUseCaseProvider,
      Provider<CoroutineDispatcher> ioProvider, Provider<CoroutineDispatcher> mainProvider) {
    return new BillingManager_Factory(billingUseCaseProvider, ioProvider, mainProvider);
  }

  public static BillingManager newInstance(BillingUseCase billingUseCase,
      CoroutineDispatcher io, CoroutineDispatcher main) {
    return new BillingManager(billingUseCase, io, main);
  }
}
