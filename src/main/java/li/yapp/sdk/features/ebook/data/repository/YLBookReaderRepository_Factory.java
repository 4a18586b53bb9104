/*
 * Builds YLBookReaderRepository from a YLService provider. get draws a service on each call and
 * passes it to newInstance, and create wraps a provider in a new factory.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLBookReaderRepository_Factory implements Provider<YLBookReaderRepository> {
  public final Provider<YLService> serviceProvider;

  public YLBookReaderRepository_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLBookReaderRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static YLBookReaderRepository_Factory create(Provider<YLService> serviceProvider) {
    return new YLBookReaderRepository_Factory(serviceProvider);
  }

  /**
   * Each call builds a separate repository around the given service.
   */
  public static YLBookReaderRepository newInstance(YLService service) {
    return new YLBookReaderRepository(service);
  }
}
