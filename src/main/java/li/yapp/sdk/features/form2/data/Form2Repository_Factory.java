/*
 * Supplies Form2Repository instances built from the API service and a FromLayoutInfoMapper. Each
 * get() call asks both stored providers for a value, service first, and passes the results to
 * newInstance, which calls the repository constructor directly. The static newInstance can also be
 * called without a factory.
 */
package li.yapp.sdk.features.form2.data;

import javax.inject.Provider;

import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.model.api.YLService;

public final class Form2Repository_Factory implements Provider<Form2Repository> {
	public final Provider<YLService> serviceProvider;

	public final Provider<FromLayoutInfoMapper> mapperProvider;

	public Form2Repository_Factory(Provider<YLService> serviceProvider,
			Provider<FromLayoutInfoMapper> mapperProvider) {
		this.serviceProvider = serviceProvider;
		this.mapperProvider = mapperProvider;
	}

	@Override
	public Form2Repository get() {
		return newInstance(serviceProvider.get(), mapperProvider.get());
	}

	public static Form2Repository_Factory create(Provider<YLService> serviceProvider,
			Provider<FromLayoutInfoMapper> mapperProvider) {
		return new Form2Repository_Factory(serviceProvider, mapperProvider);
	}

	public static Form2Repository newInstance(YLService service,
			FromLayoutInfoMapper mapper) {
		return new Form2Repository(service, mapper);
	}
}
