/*
 * Provides InputTextComponentValidator instances: each get() call asks the stored provider for the
 * Application and forwards it to the static newInstance, which runs the validator's constructor,
 * so callers get a new object every time.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator;

import android.app.Application;

import javax.inject.Provider;

public final class InputTextComponentValidator_Factory implements Provider {
  public final Provider<Application> applicationProvider;

  public InputTextComponentValidator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputTextComponentValidator get() {
    return newInstance(applicationProvider.get());
  }

  public static InputTextComponentValidator_Factory create(
      Provider<Application> applicationProvider) {
    return new InputTextComponentValidator_Factory(applicationProvider);
  }

  public static InputTextComponentValidator newInstance(Application application) {
    return new InputTextComponentValidator(application);
  }
}
