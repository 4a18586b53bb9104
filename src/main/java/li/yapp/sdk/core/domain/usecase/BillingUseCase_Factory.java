/*
 * Builds BillingUseCase objects for injection: get pulls a BillingClientMapper from the held
 * provider and passes it to newInstance, which calls the constructor, so each call yields a new
 * use case.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.core.support.BillingClientMapper;

public final class BillingUseCase_Factory implements Provider<BillingUseCase> {
  public final Provider<BillingClientMapper> mapperProvider;

  public BillingUseCase_Factory(Provider<BillingClientMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BillingUseCase get() {
    // Asks mapperProvider again on every call; whether the mapper itself is shared depends on that
    // provider.
    return newInstance(mapperProvider.get());
  }

  public static BillingUseCase_Factory create(Provider<BillingClientMapper> mapperProvider) {
    return new BillingUseCase_Factory(mapperProvider);
  }

  public static BillingUseCase newInstance(BillingClientMapper mapper) {
    return new BillingUseCase(mapper);
  }
}
