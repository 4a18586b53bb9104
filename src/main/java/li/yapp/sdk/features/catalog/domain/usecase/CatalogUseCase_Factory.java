/*
 * Builds CatalogUseCase objects from a repository Provider. create() only wraps the given
 * provider, and each get() asks it for a CatalogRepository and passes that to newInstance.
 */
package li.yapp.sdk.features.catalog.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.catalog.data.CatalogRepository;

public final class CatalogUseCase_Factory implements Provider<CatalogUseCase> {
    public final Provider<CatalogRepository> repositoryProvider;

    @Override
    public CatalogUseCase get() {
        // The repository is looked up on every call rather than cached, so each use case gets
        // whatever the provider yields at that moment.
        return newInstance(repositoryProvider.get());
    }

  public CatalogUseCase_Factory(Provider<CatalogRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CatalogUseCase_Factory create(Provider<CatalogRepository> repositoryProvider) {
        return new CatalogUseCase_Factory(repositoryProvider);
    }

    public static CatalogUseCase newInstance(CatalogRepository repository) {
        return new CatalogUseCase(repository);
    }
}
