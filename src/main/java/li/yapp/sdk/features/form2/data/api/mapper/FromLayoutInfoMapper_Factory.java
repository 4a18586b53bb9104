/*
 * Supplies FromLayoutInfoMapper instances, the mapper that Form2Repository_Factory passes to the
 * repository. It needs the Application and eight mappers (text, image, input text, bottom sheet,
 * bottom sheet shop, date, address and name), each from its own provider. Each get() call asks all
 * nine providers in parameter order and hands the results to newInstance, which passes them to the
 * constructor unchanged. The address, name and shop mappers take input text or bottom sheet
 * mappers themselves, so any sharing between them depends on the providers wired in.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import javax.inject.Provider;

public final class FromLayoutInfoMapper_Factory implements Provider<FromLayoutInfoMapper> {
	public final Provider<Application> applicationProvider;

	public final Provider<TextParamsMapper> textParamsMapperProvider;

	public final Provider<ImageParamsMapper> imageParamsMapperProvider;

	public final Provider<InputTextParamsMapper> inputTextParamsMapperProvider;

	public final Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider;

	public final Provider<BottomSheetShopParamsMapper> bottomSheetShopParamsMapperProvider;

	public final Provider<DateParamsMapper> dateParamsMapperProvider;

	public final Provider<AddressParamsMapper> addressParamsMapperProvider;

	public final Provider<NameParamsMapper> nameParamsMapperProvider;

	/**
	 * The constructor only stores the nine providers. No provider is called until get(), so
	 * building the factory creates no mappers.
	 */
	public FromLayoutInfoMapper_Factory(Provider<Application> applicationProvider,
			Provider<TextParamsMapper> textParamsMapperProvider,
			Provider<ImageParamsMapper> imageParamsMapperProvider,
			Provider<InputTextParamsMapper> inputTextParamsMapperProvider,
			Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider,
			Provider<BottomSheetShopParamsMapper> bottomSheetShopParamsMapperProvider,
			Provider<DateParamsMapper> dateParamsMapperProvider,
			Provider<AddressParamsMapper> addressParamsMapperProvider,
			Provider<NameParamsMapper> nameParamsMapperProvider) {
		this.applicationProvider = applicationProvider;
		this.textParamsMapperProvider = textParamsMapperProvider;
		this.imageParamsMapperProvider = imageParamsMapperProvider;
		this.inputTextParamsMapperProvider = inputTextParamsMapperProvider;
		this.bottomSheetParamsMapperProvider = bottomSheetParamsMapperProvider;
		this.bottomSheetShopParamsMapperProvider = bottomSheetShopParamsMapperProvider;
		this.dateParamsMapperProvider = dateParamsMapperProvider;
		this.addressParamsMapperProvider = addressParamsMapperProvider;
		this.nameParamsMapperProvider = nameParamsMapperProvider;
	}

	@Override
	public FromLayoutInfoMapper get() {
		// Providers are called left to right in constructor order, application first and name
		// mapper last. If any provider throws, the call stops before the layout-info mapper is
		// built, and the results already fetched go unused.
		return newInstance(applicationProvider.get(), textParamsMapperProvider.get(), imageParamsMapperProvider.get(), inputTextParamsMapperProvider.get(), bottomSheetParamsMapperProvider.get(), bottomSheetShopParamsMapperProvider.get(), dateParamsMapperProvider.get(), addressParamsMapperProvider.get(), nameParamsMapperProvider.get());
	}

	public static FromLayoutInfoMapper_Factory create(Provider<Application> applicationProvider,
			Provider<TextParamsMapper> textParamsMapperProvider,
			Provider<ImageParamsMapper> imageParamsMapperProvider,
			Provider<InputTextParamsMapper> inputTextParamsMapperProvider,
			Provider<BottomSheetParamsMapper> bottomSheetParamsMapperProvider,
			Provider<BottomSheetShopParamsMapper> bottomSheetShopParamsMapperProvider,
			Provider<DateParamsMapper> dateParamsMapperProvider,
			Provider<AddressParamsMapper> addressParamsMapperProvider,
			Provider<NameParamsMapper> nameParamsMapperProvider) {
		return new FromLayoutInfoMapper_Factory(applicationProvider, textParamsMapperProvider, imageParamsMapperProvider, inputTextParamsMapperProvider, bottomSheetParamsMapperProvider, bottomSheetShopParamsMapperProvider, dateParamsMapperProvider, addressParamsMapperProvider, nameParamsMapperProvider);
	}

	/**
	 * Positions must match the FromLayoutInfoMapper constructor. Every parameter has its own type,
	 * so a misordered call fails to compile rather than passing the wrong mapper.
	 */
	public static FromLayoutInfoMapper newInstance(Application application,
			TextParamsMapper textParamsMapper, ImageParamsMapper imageParamsMapper,
			InputTextParamsMapper inputTextParamsMapper,
			BottomSheetParamsMapper bottomSheetParamsMapper,
			BottomSheetShopParamsMapper bottomSheetShopParamsMapper,
			DateParamsMapper dateParamsMapper, AddressParamsMapper addressParamsMapper,
			NameParamsMapper nameParamsMapper) {
		return new FromLayoutInfoMapper(application, textParamsMapper, imageParamsMapper, inputTextParamsMapper, bottomSheetParamsMapper, bottomSheetShopParamsMapper, dateParamsMapper, addressParamsMapper, nameParamsMapper);
	}
}
