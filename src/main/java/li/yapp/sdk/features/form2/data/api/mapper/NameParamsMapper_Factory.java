package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import ei.a_2;

/**
 * Builds NameParamsMapper from the application and an InputTextParamsMapper provider.
 */
public final class NameParamsMapper_Factory implements a_2<NameParamsMapper> {
	public final a_2<Application> applicationProvider;

	public final a_2<InputTextParamsMapper> inputTextParamsMapperProvider;

	public NameParamsMapper_Factory(a_2<Application> applicationProvider,
			a_2<InputTextParamsMapper> inputTextParamsMapperProvider) {
		this.applicationProvider = applicationProvider;
		this.inputTextParamsMapperProvider = inputTextParamsMapperProvider;
	}

	@Override
	public NameParamsMapper get() {
		return newInstance(applicationProvider.get(), inputTextParamsMapperProvider.get());
	}

	public static NameParamsMapper_Factory create(a_2<Application> applicationProvider,
			a_2<InputTextParamsMapper> inputTextParamsMapperProvider) {
		return new NameParamsMapper_Factory(applicationProvider, inputTextParamsMapperProvider);
	}

	/**
	 * Direct construction with an input-text mapper supplied by the caller.
	 */
	public static NameParamsMapper newInstance(Application application,
			InputTextParamsMapper inputTextParamsMapper) {
		return new NameParamsMapper(application, inputTextParamsMapper);
	}
}
