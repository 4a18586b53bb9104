/*
 * Supplies YLPrSearchRepository objects that wrap the YLService API. get reads the service
 * provider and builds a new repository through newInstance. create stores the provider without
 * calling it.
 */
package li.yapp.sdk.features.news.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLPrSearchRepository_Factory implements Provider {
  public final Provider<YLService> serviceProvider;

  public YLPrSearchRepository_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLPrSearchRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static YLPrSearchRepository_Factory create(Provider<YLService> serviceProvider) {
    return new YLPrSearchRepository_Factory(serviceProvider);
  }

  public static YLPrSearchRepository newInstance(YLService service) {
    return new YLPrSearchRepository(service);
  }
}
