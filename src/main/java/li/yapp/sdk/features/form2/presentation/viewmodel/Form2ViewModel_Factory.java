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

/**
 * Holds one provider per constructor argument and resolves all of them again on every get(), so
 * each call yields a new Form2ViewModel.
 */
public final class Form2ViewModel_Factory implements ei.a_2 {
  public final ei.a_2<Application> applicationProvider;

  public final ei.a_2<InputTextComponentValidator> inputTextValidatorProvider;

  public final ei.a_2<InputSelectComponentValidator> inputSelectValidatorProvider;

  public final ei.a_2<InputDateComponentValidator> inputDateValidatorProvider;

  public final ei.a_2<Form2Repository> formRepositoryProvider;

  public final ei.a_2<WebFormAutoCompleteRepository> autoCompleteRepositoryProvider;

  public final ei.a_2<LocationRepository> locationRepositoryProvider;

  public final ei.a_2<YLDefaultManager> defaultManagerProvider;

  public final ei.a_2<CookieManager> cookieManagerProvider;

  public Form2ViewModel_Factory(ei.a_2<Application> applicationProvider,
      ei.a_2<InputTextComponentValidator> inputTextValidatorProvider,
      ei.a_2<InputSelectComponentValidator> inputSelectValidatorProvider,
      ei.a_2<InputDateComponentValidator> inputDateValidatorProvider,
      ei.a_2<Form2Repository> formRepositoryProvider,
      ei.a_2<WebFormAutoCompleteRepository> autoCompleteRepositoryProvider,
      ei.a_2<LocationRepository> locationRepositoryProvider,
      ei.a_2<YLDefaultManager> defaultManagerProvider,
      ei.a_2<CookieManager> cookieManagerProvider) {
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
    // Arguments must stay in the same order as the Form2ViewModel constructor parameters; several
    // share no type check that would catch a swap.
    return newInstance(applicationProvider.get(), inputTextValidatorProvider.get(), inputSelectValidatorProvider.get(), inputDateValidatorProvider.get(), formRepositoryProvider.get(), autoCompleteRepositoryProvider.get(), locationRepositoryProvider.get(), defaultManagerProvider.get(), cookieManagerProvider.get());
  }

  public static Form2ViewModel_Factory create(ei.a_2<Application> applicationProvider,
      ei.a_2<InputTextComponentValidator> inputTextValidatorProvider,
      ei.a_2<InputSelectComponentValidator> inputSelectValidatorProvider,
      ei.a_2<InputDateComponentValidator> inputDateValidatorProvider,
      ei.a_2<Form2Repository> formRepositoryProvider,
      ei.a_2<WebFormAutoCompleteRepository> autoCompleteRepositoryProvider,
      ei.a_2<LocationRepository> locationRepositoryProvider,
      ei.a_2<YLDefaultManager> defaultManagerProvider, ei.a_2<CookieManager> cookieManagerProvider) {
    return new Form2ViewModel_Factory(applicationProvider, inputTextValidatorProvider, inputSelectValidatorProvider, inputDateValidatorProvider, formRepositoryProvider, autoCompleteRepositoryProvider, locationRepositoryProvider, defaultManagerProvider, cookieManagerProvider);
  }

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
