/*
 * Supplies BottomSheetParamsMapper instances whose only dependency is the Application. Each get()
 * call fetches the Application from the stored provider and passes it to newInstance. This mapper
 * is in turn a dependency in the address, shop and layout-info mapper factories.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import javax.inject.Provider;

public final class BottomSheetParamsMapper_Factory implements Provider<BottomSheetParamsMapper> {
	public final Provider<Application> applicationProvider;

	public BottomSheetParamsMapper_Factory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public BottomSheetParamsMapper get() {
		return newInstance(applicationProvider.get());
	}

	public static BottomSheetParamsMapper_Factory create(
			Provider<Application> applicationProvider) {
		return new BottomSheetParamsMapper_Factory(applicationProvider);
	}

	public static BottomSheetParamsMapper newInstance(Application application) {
		return new BottomSheetParamsMapper(application);
	}
}
