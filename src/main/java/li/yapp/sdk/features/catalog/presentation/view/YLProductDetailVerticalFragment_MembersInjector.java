/*
 * Fills the catalogUseCase field of a YLProductDetailVerticalFragment. injectMembers asks the
 * stored provider for a CatalogUseCase on each call and writes it through the static
 * injectCatalogUseCase, which can also set a given use case directly.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import javax.inject.Provider;

import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;

import dagger.MembersInjector;

public final class YLProductDetailVerticalFragment_MembersInjector implements MembersInjector<YLProductDetailVerticalFragment> {
    public final Provider<CatalogUseCase> catalogUseCaseProvider;

  public YLProductDetailVerticalFragment_MembersInjector(
            Provider<CatalogUseCase> catalogUseCaseProvider) {
        this.catalogUseCaseProvider = catalogUseCaseProvider;
    }

    public static MembersInjector<YLProductDetailVerticalFragment> create(
            Provider<CatalogUseCase> catalogUseCaseProvider) {
        return new YLProductDetailVerticalFragment_MembersInjector(catalogUseCaseProvider);
    }

    @Override
    public void injectMembers(YLProductDetailVerticalFragment instance) {
        // A fresh provider lookup happens each time, so injecting the same fragment twice may
        // assign a different use case object.
        injectCatalogUseCase(instance, catalogUseCaseProvider.get());
    }

    public static void injectCatalogUseCase(YLProductDetailVerticalFragment instance,
                                            CatalogUseCase catalogUseCase) {
        // Writes the field directly with no checks; a null use case is stored as given.
        instance.catalogUseCase = catalogUseCase;
    }
}
