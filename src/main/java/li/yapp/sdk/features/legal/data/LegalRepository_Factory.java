/*
 * Creates LegalRepository objects for Dagger: get fetches a YLService from the stored provider and
 * hands it to newInstance, which calls the constructor directly.
 */
package li.yapp.sdk.features.legal.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class LegalRepository_Factory implements Provider {
  public final Provider<YLService> ylServiceProvider;

  public LegalRepository_Factory(Provider<YLService> ylServiceProvider) {
    this.ylServiceProvider = ylServiceProvider;
  }

  @Override
  public LegalRepository get() {
    return newInstance(ylServiceProvider.get());
  }

  /**
   * Only wraps the provider; no YLService is requested until get is called.
   */
  public static LegalRepository_Factory create(Provider<YLService> ylServiceProvider) {
    return new LegalRepository_Factory(ylServiceProvider);
  }

  public static LegalRepository newInstance(YLService ylService) {
    return new LegalRepository(ylService);
  }
}
