/*
 * Supplies InputTextParamsMapper instances from the Application alone. Each get() call builds a
 * new mapper from the Application the provider returns. The address, name and layout-info mapper
 * factories each take a provider of this type, so whether they share one instance depends on that
 * provider.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import javax.inject.Provider;

public final class InputTextParamsMapper_Factory implements Provider<InputTextParamsMapper> {
	public final Provider<Application> applicationProvider;

	public InputTextParamsMapper_Factory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public InputTextParamsMapper get() {
		return newInstance(applicationProvider.get());
	}

	public static InputTextParamsMapper_Factory create(
			Provider<Application> applicationProvider) {
		return new InputTextParamsMapper_Factory(applicationProvider);
	}

	public static InputTextParamsMapper newInstance(Application application) {
		return new InputTextParamsMapper(application);
	}
}
