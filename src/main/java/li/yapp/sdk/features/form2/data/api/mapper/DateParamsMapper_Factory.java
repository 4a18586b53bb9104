/*
 * Supplies DateParamsMapper instances whose only dependency is the Application. Each get() call
 * fetches the Application from the stored provider and passes it to newInstance, which calls the
 * constructor. FromLayoutInfoMapper_Factory takes a provider of these mappers.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import javax.inject.Provider;

public final class DateParamsMapper_Factory implements Provider<DateParamsMapper> {
	public final Provider<Application> applicationProvider;

	public DateParamsMapper_Factory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public DateParamsMapper get() {
		return newInstance(applicationProvider.get());
	}

	public static DateParamsMapper_Factory create(Provider<Application> applicationProvider) {
		return new DateParamsMapper_Factory(applicationProvider);
	}

	public static DateParamsMapper newInstance(Application application) {
		return new DateParamsMapper(application);
	}
}
