/*
 * Sets the catalogUseCase field of a YLProductFragment. injectMembers pulls a CatalogUseCase from
 * the stored provider every time and assigns it through the static injectCatalogUseCase, which
 * callers may also use to set a chosen use case.
 */
package li.yapp.sdk.features.catalog.presentation.view;

import javax.inject.Provider;

import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;

import dagger.MembersInjector;

public final class YLProductFragment_MembersInjector implements MembersInjector<YLProductFragment> {
    public final Provider<CatalogUseCase> catalogUseCaseProvider;

  public YLProductFragment_MembersInjector(Provider<CatalogUseCase> catalogUseCaseProvider) {
        this.catalogUseCaseProvider = catalogUseCaseProvider;
    }

    public static MembersInjector<YLProductFragment> create(
            Provider<CatalogUseCase> catalogUseCaseProvider) {
        return new YLProductFragment_MembersInjector(catalogUseCaseProvider);
    }

    @Override
    public void injectMembers(YLProductFragment instance) {
        // The provider is asked on every call, so repeated injection can replace the field with
        // another instance.
        injectCatalogUseCase(instance, catalogUseCaseProvider.get());
    }

    public static void injectCatalogUseCase(YLProductFragment instance,
                                            CatalogUseCase catalogUseCase) {
        // Plain field assignment; whatever is passed, null included, overwrites the current value.
        instance.catalogUseCase = catalogUseCase;
    }
}
