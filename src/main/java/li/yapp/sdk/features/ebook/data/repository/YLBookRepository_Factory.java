/*
 * Builds YLBookRepository from a YLService provider: each get takes a service and passes it to
 * newInstance, which constructs a new repository.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLBookRepository_Factory implements Provider<YLBookRepository> {
  public final Provider<YLService> serviceProvider;

  public YLBookRepository_Factory(Provider<YLService> serviceProvider) {
    // The provider is stored rather than its value, so a service is fetched at each get.
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLBookRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static YLBookRepository_Factory create(Provider<YLService> serviceProvider) {
    return new YLBookRepository_Factory(serviceProvider);
  }

  public static YLBookRepository newInstance(YLService service) {
    return new YLBookRepository(service);
  }
}
