/*
 * Creates YLValviLiaSearchRepository objects from three dependencies: a YLService, a
 * SearchItemMapper and a ChildQueryParamsMapper. get resolves all three stored providers and
 * passes the results to newInstance, which calls the repository constructor. create only stores
 * the providers, so nothing is resolved before the first get.
 */
package li.yapp.sdk.features.valvilia.data;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper;
import li.yapp.sdk.model.api.YLService;

/**
 * Factory for {@link YLValviLiaSearchRepository}.
 */
public final class YLValviLiaSearchRepository_Factory implements Provider {
  public final Provider<YLService> serviceProvider;

  public final Provider<SearchItemMapper> searchItemMapperProvider;

  public final Provider<ChildQueryParamsMapper> childQueryParamsMapperProvider;

  public YLValviLiaSearchRepository_Factory(Provider<YLService> serviceProvider,
      Provider<SearchItemMapper> searchItemMapperProvider,
      Provider<ChildQueryParamsMapper> childQueryParamsMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.searchItemMapperProvider = searchItemMapperProvider;
    this.childQueryParamsMapperProvider = childQueryParamsMapperProvider;
  }

  @Override
  public YLValviLiaSearchRepository get() {
    // The providers are resolved in argument order: service, then item mapper, then query-params
    // mapper. Each call resolves all three again and returns a new repository.
    return newInstance(serviceProvider.get(), searchItemMapperProvider.get(), childQueryParamsMapperProvider.get());
  }

  public static YLValviLiaSearchRepository_Factory create(Provider<YLService> serviceProvider,
      Provider<SearchItemMapper> searchItemMapperProvider,
      Provider<ChildQueryParamsMapper> childQueryParamsMapperProvider) {
    return new YLValviLiaSearchRepository_Factory(serviceProvider, searchItemMapperProvider, childQueryParamsMapperProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this directly. That skips the
   * providers entirely, and each argument goes to the constructor in the same order.
   */
  public static YLValviLiaSearchRepository newInstance(YLService service,
      SearchItemMapper searchItemMapper, ChildQueryParamsMapper childQueryParamsMapper) {
    return new YLValviLiaSearchRepository(service, searchItemMapper, childQueryParamsMapper);
  }
}
