package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import ei.a_2;

/**
 * Top-level form mapper that gathers every per-field mapper. Creating it asks all nine providers
 * for an instance. Several of those mappers in turn pull InputTextParamsMapper or
 * BottomSheetParamsMapper, so unless those providers reuse instances, one get call can create
 * several copies of those shared mappers.
 */
public final class FromLayoutInfoMapper_Factory implements a_2<FromLayoutInfoMapper> {
	public final a_2<Application> applicationProvider;

	public final a_2<TextParamsMapper> textParamsMapperProvider;

	public final a_2<ImageParamsMapper> imageParamsMapperProvider;

	public final a_2<InputTextParamsMapper> inputTextParamsMapperProvider;

	public final a_2<BottomSheetParamsMapper> bottomSheetParamsMapperProvider;

	public final a_2<BottomSheetShopParamsMapper> bottomSheetShopParamsMapperProvider;

	public final a_2<DateParamsMapper> dateParamsMapperProvider;

	public final a_2<AddressParamsMapper> addressParamsMapperProvider;

	public final a_2<NameParamsMapper> nameParamsMapperProvider;

	public FromLayoutInfoMapper_Factory(a_2<Application> applicationProvider,
			a_2<TextParamsMapper> textParamsMapperProvider,
			a_2<ImageParamsMapper> imageParamsMapperProvider,
			a_2<InputTextParamsMapper> inputTextParamsMapperProvider,
			a_2<BottomSheetParamsMapper> bottomSheetParamsMapperProvider,
			a_2<BottomSheetShopParamsMapper> bottomSheetShopParamsMapperProvider,
			a_2<DateParamsMapper> dateParamsMapperProvider,
			a_2<AddressParamsMapper> addressParamsMapperProvider,
			a_2<NameParamsMapper> nameParamsMapperProvider) {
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
		// The providers are asked in parameter order, so a provider that fails stops construction
		// before the ones after it are asked.
		return newInstance(applicationProvider.get(), textParamsMapperProvider.get(), imageParamsMapperProvider.get(), inputTextParamsMapperProvider.get(), bottomSheetParamsMapperProvider.get(), bottomSheetShopParamsMapperProvider.get(), dateParamsMapperProvider.get(), addressParamsMapperProvider.get(), nameParamsMapperProvider.get());
	}

	public static FromLayoutInfoMapper_Factory create(a_2<Application> applicationProvider,
			a_2<TextParamsMapper> textParamsMapperProvider,
			a_2<ImageParamsMapper> imageParamsMapperProvider,
			a_2<InputTextParamsMapper> inputTextParamsMapperProvider,
			a_2<BottomSheetParamsMapper> bottomSheetParamsMapperProvider,
			a_2<BottomSheetShopParamsMapper> bottomSheetShopParamsMapperProvider,
			a_2<DateParamsMapper> dateParamsMapperProvider,
			a_2<AddressParamsMapper> addressParamsMapperProvider,
			a_2<NameParamsMapper> nameParamsMapperProvider) {
		return new FromLayoutInfoMapper_Factory(applicationProvider, textParamsMapperProvider, imageParamsMapperProvider, inputTextParamsMapperProvider, bottomSheetParamsMapperProvider, bottomSheetShopParamsMapperProvider, dateParamsMapperProvider, addressParamsMapperProvider, nameParamsMapperProvider);
	}

	/**
	 * Nine arguments in a fixed order that must match the FromLayoutInfoMapper constructor.
	 * Adjacent parameters all have distinct types, so a swap will not compile.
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
