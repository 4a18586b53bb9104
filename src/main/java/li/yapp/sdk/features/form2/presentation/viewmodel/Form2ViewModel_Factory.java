/*
 * Builds Form2ViewModel instances from nine dependency providers. The constructor or create stores
 * the providers. Each call to get asks every provider for a value, in constructor order, and
 * passes the values to newInstance, which calls the view model constructor. newInstance can also
 * be called directly with ready values, skipping the providers. Nothing is cached here, so every
 * get returns a new Form2ViewModel; whether its dependencies are shared depends on how each
 * provider is bound.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import android.app.Application;
import android.webkit.CookieManager;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.features.form2.data.Form2Repository;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;

public final class Form2ViewModel_Factory implements javax.inject.Provider<Form2ViewModel> {
  /**
   * Providers are kept instead of their values so each lookup is deferred until get runs.
   */
  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<InputTextComponentValidator> inputTextValidatorProvider;

  public final javax.inject.Provider<InputSelectComponentValidator> inputSelectValidatorProvider;

  public final javax.inject.Provider<InputDateComponentValidator> inputDateValidatorProvider;

  public final javax.inject.Provider<Form2Repository> formRepositoryProvider;

  public final javax.inject.Provider<WebFormAutoCompleteRepository> autoCompleteRepositoryProvider;

  public final javax.inject.Provider<LocationRepository> locationRepositoryProvider;

  public final javax.inject.Provider<YLDefaultManager> defaultManagerProvider;

  public final javax.inject.Provider<CookieManager> cookieManagerProvider;

  /**
   * Argument order must match get and newInstance, since all three pass the same nine values by
   * position.
   */
  public Form2ViewModel_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<InputTextComponentValidator> inputTextValidatorProvider,
      javax.inject.Provider<InputSelectComponentValidator> inputSelectValidatorProvider,
      javax.inject.Provider<InputDateComponentValidator> inputDateValidatorProvider,
      javax.inject.Provider<Form2Repository> formRepositoryProvider,
      javax.inject.Provider<WebFormAutoCompleteRepository> autoCompleteRepositoryProvider,
      javax.inject.Provider<LocationRepository> locationRepositoryProvider,
      javax.inject.Provider<YLDefaultManager> defaultManagerProvider,
      javax.inject.Provider<CookieManager> cookieManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.inputTextValidatorProvider = inputTextValidatorProvider;
    this.inputSelectValidatorProvider = inputSelectValidatorProvider;
    this.inputDateValidatorProvider = inputDateValidatorProvider;
    this.formRepositoryProvider = formRepositoryProvider;
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.defaultManagerProvider = defaultManagerProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public Form2ViewModel get() {
    // Each provider is called here once per get; an exception from any provider ends the call
    // without a view model.
    return newInstance(applicationProvider.get(), inputTextValidatorProvider.get(), inputSelectValidatorProvider.get(), inputDateValidatorProvider.get(), formRepositoryProvider.get(), autoCompleteRepositoryProvider.get(), locationRepositoryProvider.get(), defaultManagerProvider.get(), cookieManagerProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Form2ViewModel_Factory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<InputTextComponentValidator> inputTextValidatorProvider,
      javax.inject.Provider<InputSelectComponentValidator> inputSelectValidatorProvider,
      javax.inject.Provider<InputDateComponentValidator> inputDateValidatorProvider,
      javax.inject.Provider<Form2Repository> formRepositoryProvider,
      javax.inject.Provider<WebFormAutoCompleteRepository> autoCompleteRepositoryProvider,
      javax.inject.Provider<LocationRepository> locationRepositoryProvider,
      javax.inject.Provider<YLDefaultManager> defaultManagerProvider, javax.inject.Provider<CookieManager> cookieManagerProvider) {
    return new Form2ViewModel_Factory(applicationProvider, inputTextValidatorProvider, inputSelectValidatorProvider, inputDateValidatorProvider, formRepositoryProvider, autoCompleteRepositoryProvider, locationRepositoryProvider, defaultManagerProvider, cookieManagerProvider);
  }

  /**
   * Positional pass-through to the Form2ViewModel constructor; no check is made on the values
   * here.
   */
  public static Form2ViewModel newInstance(Application application,
      InputTextComponentValidator inputTextValidator,
      InputSelectComponentValidator inputSelectValidator,
      InputDateComponentValidator inputDateValidator, Form2Repository formRepository,
      WebFormAutoCompleteRepository autoCompleteRepository,
      LocationRepository locationRepository, YLDefaultManager defaultManager,
      CookieManager cookieManager) {
    return new Form2ViewModel(application, inputTextValidator, inputSelectValidator, inputDateValidator, formRepository, autoCompleteRepository, locationRepository, defaultManager, cookieManager);
  }
}
