/*
 * Provides ErrorViewBuilder instances for injection from a context and a
 * GetApplicationDesignSettingsUseCase. get() fetches both from their providers on each call and
 * passes them to newInstance, which constructs a new builder. create stores the providers and
 * leaves all construction to get().
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import android.content.Context;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public final class ErrorViewBuilder_Factory implements Provider {
  public final Provider<Context> contextProvider;

  /**
   * Supplies the design-settings use case; it is fetched from the provider again each time get()
   * runs, under whatever scope that provider applies.
   */
  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public ErrorViewBuilder_Factory(Provider<Context> contextProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  @Override
  public ErrorViewBuilder get() {
    return newInstance(contextProvider.get(), designSettingsUseCaseProvider.get());
  }

  public static ErrorViewBuilder_Factory create(Provider<Context> contextProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new ErrorViewBuilder_Factory(contextProvider, designSettingsUseCaseProvider);
  }

  public static ErrorViewBuilder newInstance(Context context,
      GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    return new ErrorViewBuilder(context, designSettingsUseCase);
  }
}
