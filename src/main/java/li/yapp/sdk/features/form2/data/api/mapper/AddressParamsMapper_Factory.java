package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import ei.a_2;

/**
 * Builds AddressParamsMapper from the application plus the input-text and bottom-sheet mappers, so
 * building one also asks for both of those mappers.
 */
public final class AddressParamsMapper_Factory implements a_2<AddressParamsMapper> {
	public final a_2<Application> applicationProvider;

	public final a_2<InputTextParamsMapper> inputTextParamsMapperProvider;

	public final a_2<BottomSheetParamsMapper> bottomSheetParamsMapperProvider;

	public AddressParamsMapper_Factory(a_2<Application> applicationProvider,
			a_2<InputTextParamsMapper> inputTextParamsMapperProvider,
			a_2<BottomSheetParamsMapper> bottomSheetParamsMapperProvider) {
		this.applicationProvider = applicationProvider;
		this.inputTextParamsMapperProvider = inputTextParamsMapperProvider;
		this.bottomSheetParamsMapperProvider = bottomSheetParamsMapperProvider;
	}

	@Override
	public AddressParamsMapper get() {
		return newInstance(applicationProvider.get(), inputTextParamsMapperProvider.get(), bottomSheetParamsMapperProvider.get());
	}

	public static AddressParamsMapper_Factory create(a_2<Application> applicationProvider,
			a_2<InputTextParamsMapper> inputTextParamsMapperProvider,
			a_2<BottomSheetParamsMapper> bottomSheetParamsMapperProvider) {
		return new AddressParamsMapper_Factory(applicationProvider, inputTextParamsMapperProvider, bottomSheetParamsMapperProvider);
	}

	/**
	 * Argument order must match the AddressParamsMapper constructor: application, input-text
	 * mapper, bottom-sheet mapper.
	 */
	public static AddressParamsMapper newInstance(Application application,
			InputTextParamsMapper inputTextParamsMapper,
			BottomSheetParamsMapper bottomSheetParamsMapper) {
		return new AddressParamsMapper(application, inputTextParamsMapper, bottomSheetParamsMapper);
	}
}
