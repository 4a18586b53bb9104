/*
 * Supplies ImageParamsMapper instances whose only dependency is the Application. Each get() call
 * fetches the Application from the stored provider and builds a new mapper through newInstance.
 * FromLayoutInfoMapper_Factory is given a provider of these mappers.
 */
package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import javax.inject.Provider;

public final class ImageParamsMapper_Factory implements Provider<ImageParamsMapper> {
	public final Provider<Application> applicationProvider;

	public ImageParamsMapper_Factory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public ImageParamsMapper get() {
		return newInstance(applicationProvider.get());
	}

	public static ImageParamsMapper_Factory create(Provider<Application> applicationProvider) {
		return new ImageParamsMapper_Factory(applicationProvider);
	}

	public static ImageParamsMapper newInstance(Application application) {
		return new ImageParamsMapper(application);
	}
}
