/*
 * Supplies GetApplicationDesignSettingsUseCase objects: get fetches a repository from
 * repositoryProvider and hands it to newInstance, which calls the constructor. The public
 * constructor and create both give the same factory. newInstance can also be called with no
 * factory when a repository is already at hand.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;

public final class GetApplicationDesignSettingsUseCase_Factory implements Provider<GetApplicationDesignSettingsUseCase> {
  public final Provider<ApplicationDesignSettingsRepository> repositoryProvider;

  public GetApplicationDesignSettingsUseCase_Factory(
      Provider<ApplicationDesignSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetApplicationDesignSettingsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetApplicationDesignSettingsUseCase_Factory create(
      Provider<ApplicationDesignSettingsRepository> repositoryProvider) {
    return new GetApplicationDesignSettingsUseCase_Factory(repositoryProvider);
  }

  public static GetApplicationDesignSettingsUseCase newInstance(
      ApplicationDesignSettingsRepository repository) {
    return new GetApplicationDesignSettingsUseCase(repository);
  }
}
