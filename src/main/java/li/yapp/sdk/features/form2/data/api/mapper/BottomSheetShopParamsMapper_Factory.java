package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import ei.a_2;

/**
 * Builds BottomSheetShopParamsMapper from the application and a BottomSheetParamsMapper, which
 * depends on the application as well.
 */
public final class BottomSheetShopParamsMapper_Factory implements a_2<BottomSheetShopParamsMapper> {
	public final a_2<Application> applicationProvider;

	public final a_2<BottomSheetParamsMapper> bottomSheetParamsMapperProvider;

	public BottomSheetShopParamsMapper_Factory(a_2<Application> applicationProvider,
			a_2<BottomSheetParamsMapper> bottomSheetParamsMapperProvider) {
		this.applicationProvider = applicationProvider;
		this.bottomSheetParamsMapperProvider = bottomSheetParamsMapperProvider;
	}

	@Override
	public BottomSheetShopParamsMapper get() {
		return newInstance(applicationProvider.get(), bottomSheetParamsMapperProvider.get());
	}

	public static BottomSheetShopParamsMapper_Factory create(
			a_2<Application> applicationProvider,
			a_2<BottomSheetParamsMapper> bottomSheetParamsMapperProvider) {
		return new BottomSheetShopParamsMapper_Factory(applicationProvider, bottomSheetParamsMapperProvider);
	}

	/**
	 * Direct construction with a bottom-sheet mapper supplied by the caller.
	 */
	public static BottomSheetShopParamsMapper newInstance(Application application,
			BottomSheetParamsMapper bottomSheetParamsMapper) {
		return new BottomSheetShopParamsMapper(application, bottomSheetParamsMapper);
	}
}
