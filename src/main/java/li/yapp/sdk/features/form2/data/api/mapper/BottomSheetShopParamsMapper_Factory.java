/*
 * Supplies BottomSheetShopParamsMapper instances built from the Application and a
 * BottomSheetParamsMapper. Each get() call asks the application provider and then the bottom sheet
 * mapper provider, once each. newInstance forwards both values to the constructor in that order.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import javax.inject.Provider;

public final class BottomSheetShopParamsMapper_Factory implements Provider<BottomSheetShopParamsMapper> {
	public final Provider<Application> applicationProvider;

	public final Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider;

	public BottomSheetShopParamsMapper_Factory(Provider<Application> applicationProvider,
			Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider) {
		this.applicationProvider = applicationProvider;
		this.bottomSheetParamsMapperProvider = bottomSheetParamsMapperProvider;
	}

	@Override
	public BottomSheetShopParamsMapper get() {
		// Whether the shop mapper shares its BottomSheetParamsMapper with other mappers depends on
		// what bottomSheetParamsMapperProvider returns, not on this factory.
		return newInstance(applicationProvider.get(), bottomSheetParamsMapperProvider.get());
	}

	public static BottomSheetShopParamsMapper_Factory create(
			Provider<Application> applicationProvider,
			Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider) {
		return new BottomSheetShopParamsMapper_Factory(applicationProvider, bottomSheetParamsMapperProvider);
	}

	public static BottomSheetShopParamsMapper newInstance(Application application,
			BottomSheetParamsMapper bottomSheetParamsMapper) {
		return new BottomSheetShopParamsMapper(application, bottomSheetParamsMapper);
	}
}
