/*
 * Supplies AddressParamsMapper instances that depend on the Application plus two other mappers,
 * InputTextParamsMapper and BottomSheetParamsMapper. Each get() call asks the three providers in
 * turn and passes the results to newInstance. The address mapper therefore shares those mappers
 * with other classes only if their providers return shared objects.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import javax.inject.Provider;

public final class AddressParamsMapper_Factory implements Provider<AddressParamsMapper> {
	public final Provider<Application> applicationProvider;

	public final Provider<InputTextParamsMapper> inputTextParamsMapperProvider;

	public final Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider;

	public AddressParamsMapper_Factory(Provider<Application> applicationProvider,
			Provider<InputTextParamsMapper> inputTextParamsMapperProvider,
			Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider) {
		this.applicationProvider = applicationProvider;
		this.inputTextParamsMapperProvider = inputTextParamsMapperProvider;
		this.bottomSheetParamsMapperProvider = bottomSheetParamsMapperProvider;
	}

	@Override
	public AddressParamsMapper get() {
		// The providers are called left to right, so the application is fetched before either
		// mapper. The three parameter types differ, so a swapped argument would fail to compile.
		return newInstance(applicationProvider.get(), inputTextParamsMapperProvider.get(), bottomSheetParamsMapperProvider.get());
	}

	public static AddressParamsMapper_Factory create(Provider<Application> applicationProvider,
			Provider<InputTextParamsMapper> inputTextParamsMapperProvider,
			Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider) {
		return new AddressParamsMapper_Factory(applicationProvider, inputTextParamsMapperProvider, bottomSheetParamsMapperProvider);
	}

	public static AddressParamsMapper newInstance(Application application,
			InputTextParamsMapper inputTextParamsMapper,
			BottomSheetParamsMapper bottomSheetParamsMapper) {
		return new AddressParamsMapper(application, inputTextParamsMapper, bottomSheetParamsMapper);
	}
}
