package li.yapp.sdk.features.form2.data.api.mapper;

import android.app.Application;

import ei.a_2;

/**
 * Builds TextParamsMapper, which needs only the application.
 */
public final class TextParamsMapper_Factory implements a_2<TextParamsMapper> {
	public final a_2<Application> applicationProvider;

	public TextParamsMapper_Factory(a_2<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public TextParamsMapper get() {
		return newInstance(applicationProvider.get());
	}

	public static TextParamsMapper_Factory create(a_2<Application> applicationProvider) {
		return new TextParamsMapper_Factory(applicationProvider);
	}

	public static TextParamsMapper newInstance(Application application) {
		return new TextParamsMapper(application);
	}
}
