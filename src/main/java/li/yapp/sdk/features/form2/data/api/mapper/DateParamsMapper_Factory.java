package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import ei.a_2;

/**
 * Builds DateParamsMapper, which needs only the application.
 */
public final class DateParamsMapper_Factory implements a_2<DateParamsMapper> {
	public final a_2<Application> applicationProvider;

	public DateParamsMapper_Factory(a_2<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public DateParamsMapper get() {
		return newInstance(applicationProvider.get());
	}

	public static DateParamsMapper_Factory create(a_2<Application> applicationProvider) {
		return new DateParamsMapper_Factory(applicationProvider);
	}

	public static DateParamsMapper newInstance(Application application) {
		return new DateParamsMapper(application);
	}
}
