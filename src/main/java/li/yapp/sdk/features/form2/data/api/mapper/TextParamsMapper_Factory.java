/*
 * Supplies TextParamsMapper instances whose only dependency is the Application. Each get() call
 * fetches the Application from the stored provider and passes it to newInstance, which calls the
 * constructor. FromLayoutInfoMapper_Factory takes a provider of these mappers.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import javax.inject.Provider;

public final class TextParamsMapper_Factory implements Provider<TextParamsMapper> {
	public final Provider<Application> applicationProvider;

	public TextParamsMapper_Factory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public TextParamsMapper get() {
		return newInstance(applicationProvider.get());
	}

	public static TextParamsMapper_Factory create(Provider<Application> applicationProvider) {
		return new TextParamsMapper_Factory(applicationProvider);
	}

	public static TextParamsMapper newInstance(Application application) {
		return new TextParamsMapper(application);
	}
}
