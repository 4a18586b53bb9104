/*
 * Supplies NameParamsMapper instances built from the Application and an InputTextParamsMapper.
 * Each get() call asks the application provider and then the input text mapper provider.
 * newInstance passes both values to the constructor in that order.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import javax.inject.Provider;

public final class NameParamsMapper_Factory implements Provider<NameParamsMapper> {
	public final Provider<Application> applicationProvider;

	public final Provider<InputTextParamsMapper> inputTextParamsMapperProvider;

	public NameParamsMapper_Factory(Provider<Application> applicationProvider,
			Provider<InputTextParamsMapper> inputTextParamsMapperProvider) {
		this.applicationProvider = applicationProvider;
		this.inputTextParamsMapperProvider = inputTextParamsMapperProvider;
	}

	@Override
	public NameParamsMapper get() {
		// A new NameParamsMapper is made on every call. The input text mapper it receives is
		// whatever inputTextParamsMapperProvider returns, which may be the same object
		// AddressParamsMapper gets.
		return newInstance(applicationProvider.get(), inputTextParamsMapperProvider.get());
	}

	public static NameParamsMapper_Factory create(Provider<Application> applicationProvider,
			Provider<InputTextParamsMapper> inputTextParamsMapperProvider) {
		return new NameParamsMapper_Factory(applicationProvider, inputTextParamsMapperProvider);
	}

	public static NameParamsMapper newInstance(Application application,
			InputTextParamsMapper inputTextParamsMapper) {
		return new NameParamsMapper(application, inputTextParamsMapper);
	}
}
