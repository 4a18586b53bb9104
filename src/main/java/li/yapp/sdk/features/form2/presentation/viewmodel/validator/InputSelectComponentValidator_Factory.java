/*
 * Builds InputSelectComponentValidator objects on demand: create wraps an Application provider,
 * and each get() fetches the Application from it and hands it to newInstance, which constructs a
 * fresh validator, so no instance is kept between calls.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator;

import android.app.Application;

import javax.inject.Provider;

public final class InputSelectComponentValidator_Factory implements Provider {
  public final Provider<Application> applicationProvider;

  public InputSelectComponentValidator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputSelectComponentValidator get() {
    return newInstance(applicationProvider.get());
  }

  public static InputSelectComponentValidator_Factory create(
      Provider<Application> applicationProvider) {
    return new InputSelectComponentValidator_Factory(applicationProvider);
  }

  public static InputSelectComponentValidator newInstance(Application application) {
    return new InputSelectComponentValidator(application);
  }
}
