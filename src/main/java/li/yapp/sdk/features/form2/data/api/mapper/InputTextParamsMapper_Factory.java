package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import ei.a_2;

/**
 * Builds InputTextParamsMapper. The address, name and top-level layout mappers all depend on it.
 */
public final class InputTextParamsMapper_Factory implements a_2<InputTextParamsMapper> {
	public final a_2<Application> applicationProvider;

	public InputTextParamsMapper_Factory(a_2<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public InputTextParamsMapper get() {
		return newInstance(applicationProvider.get());
	}

	public static InputTextParamsMapper_Factory create(
			a_2<Application> applicationProvider) {
		return new InputTextParamsMapper_Factory(applicationProvider);
	}

	public static InputTextParamsMapper newInstance(Application application) {
		return new InputTextParamsMapper(application);
	}
}
