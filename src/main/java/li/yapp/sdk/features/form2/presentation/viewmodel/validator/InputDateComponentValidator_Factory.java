/*
 * Supplies InputDateComponentValidator instances for injection: get() reads the current
 * Application from the held provider and passes it to newInstance, which calls the validator's
 * constructor, so each get() call yields a new validator and none is cached.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator;

import android.app.Application;

import javax.inject.Provider;

public final class InputDateComponentValidator_Factory implements Provider {
  public final Provider<Application> applicationProvider;

  public InputDateComponentValidator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputDateComponentValidator get() {
    return newInstance(applicationProvider.get());
  }

  public static InputDateComponentValidator_Factory create(
      Provider<Application> applicationProvider) {
    return new InputDateComponentValidator_Factory(applicationProvider);
  }

  public static InputDateComponentValidator newInstance(Application application) {
    return new InputDateComponentValidator(application);
  }
}
