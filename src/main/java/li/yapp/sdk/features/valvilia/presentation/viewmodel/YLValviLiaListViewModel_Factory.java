/*
 * Assembles YLValviLiaListViewModel from three caller values (a Uri, a string and a callback) and
 * three provider-supplied use cases: list, favorite and appearance. get obtains the use cases and
 * hands all six values to newInstance, which calls the constructor directly.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.net.Uri;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class YLValviLiaListViewModel_Factory {
    public final Provider<GetValviLiaAppearanceUseCase> appearanceUseCaseProvider;
    public final Provider<FavoriteUseCase> favoriteUseCaseProvider;
    public final Provider<YLValviLiaListUseCase> listUseCaseProvider;

    /**
     * Providers arrive in list, favorite, appearance order, and create and this constructor must
     * receive them in that order even though the fields are declared differently.
     */
    public YLValviLiaListViewModel_Factory(Provider<YLValviLiaListUseCase> listUseCaseProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider, Provider<GetValviLiaAppearanceUseCase> appearanceUseCaseProvider) {
        this.listUseCaseProvider = listUseCaseProvider;
        this.favoriteUseCaseProvider = favoriteUseCaseProvider;
        this.appearanceUseCaseProvider = appearanceUseCaseProvider;
    }

    public YLValviLiaListViewModel get(Uri uri, String str, YLValviLiaListViewModel.Callback callback) {
        // Providers are consulted again on each call, so whether use case objects are shared
        // between list ViewModels depends on their scoping; caller values come before the use
        // cases.
        return newInstance(uri, str, callback, this.listUseCaseProvider.get(), this.favoriteUseCaseProvider.get(), this.appearanceUseCaseProvider.get());
    }

    public static YLValviLiaListViewModel_Factory create(Provider<YLValviLiaListUseCase> listUseCaseProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider, Provider<GetValviLiaAppearanceUseCase> appearanceUseCaseProvider) {
        return new YLValviLiaListViewModel_Factory(listUseCaseProvider, favoriteUseCaseProvider, appearanceUseCaseProvider);
    }

    public static YLValviLiaListViewModel newInstance(Uri uri, String str, YLValviLiaListViewModel.Callback callback, YLValviLiaListUseCase listUseCase, FavoriteUseCase favoriteUseCase, GetValviLiaAppearanceUseCase getValviLiaAppearanceUseCase) {
        return new YLValviLiaListViewModel(uri, str, callback, listUseCase, favoriteUseCase, getValviLiaAppearanceUseCase);
    }
}
