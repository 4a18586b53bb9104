package li.yapp.sdk.features.form2.data;

import ei.a_2;

import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.model.api.YLService;

/**
 * Builds Form2Repository from the service and the layout-info mapper, asking both providers again
 * on every get call.
 */
public final class Form2Repository_Factory implements a_2<Form2Repository> {
	public final a_2<YLService> serviceProvider;

	public final a_2<FromLayoutInfoMapper> mapperProvider;

	public Form2Repository_Factory(a_2<YLService> serviceProvider,
			a_2<FromLayoutInfoMapper> mapperProvider) {
		this.serviceProvider = serviceProvider;
		this.mapperProvider = mapperProvider;
	}

	@Override
	public Form2Repository get() {
		return newInstance(serviceProvider.get(), mapperProvider.get());
	}

	public static Form2Repository_Factory create(a_2<YLService> serviceProvider,
			a_2<FromLayoutInfoMapper> mapperProvider) {
		return new Form2Repository_Factory(serviceProvider, mapperProvider);
	}

	/**
	 * Direct construction when the service and the mapper are already at hand.
	 */
	public static Form2Repository newInstance(YLService service,
			FromLayoutInfoMapper mapper) {
		return new Form2Repository(service, mapper);
	}
}
