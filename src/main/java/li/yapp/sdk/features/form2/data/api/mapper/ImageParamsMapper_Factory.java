package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import ei.a_2;

/**
 * Builds ImageParamsMapper, which needs only the application.
 */
public final class ImageParamsMapper_Factory implements a_2<ImageParamsMapper> {
	public final a_2<Application> applicationProvider;

	public ImageParamsMapper_Factory(a_2<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public ImageParamsMapper get() {
		return newInstance(applicationProvider.get());
	}

	public static ImageParamsMapper_Factory create(a_2<Application> applicationProvider) {
		return new ImageParamsMapper_Factory(applicationProvider);
	}

	public static ImageParamsMapper newInstance(Application application) {
		return new ImageParamsMapper(application);
	}
}
