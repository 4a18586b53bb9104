package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import ei.a_2;

/**
 * Builds BottomSheetParamsMapper, which needs only the application.
 */
public final class BottomSheetParamsMapper_Factory implements a_2<BottomSheetParamsMapper> {
	public final a_2<Application> applicationProvider;

	public BottomSheetParamsMapper_Factory(a_2<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public BottomSheetParamsMapper get() {
		return newInstance(applicationProvider.get());
	}

	public static BottomSheetParamsMapper_Factory create(
			a_2<Application> applicationProvider) {
		return new BottomSheetParamsMapper_Factory(applicationProvider);
	}

	public static BottomSheetParamsMapper newInstance(Application application) {
		return new BottomSheetParamsMapper(application);
	}
}
