/*
 * Assembles YLValviLiaDetailViewModel from four caller-supplied values (a Uri, a string, a
 * DetailViewAppearance and a callback) and three use cases drawn from injected providers: detail,
 * favorite and appearance. get gathers the use cases and passes everything to newInstance, which
 * calls the constructor directly.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.net.Uri;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class YLValviLiaDetailViewModel_Factory {
    public final Provider<GetValviLiaAppearanceUseCase> appearanceUseCaseProvider;
    public final Provider<YLValviLiaDetailUseCase> detailUseCaseProvider;
    public final Provider<FavoriteUseCase> favoriteUseCaseProvider;

    /**
     * Parameters come in detail, favorite, appearance order, which differs from the field
     * declaration order, so callers of this constructor and of create must pass the providers in
     * that order.
     */
    public YLValviLiaDetailViewModel_Factory(Provider<YLValviLiaDetailUseCase> detailUseCaseProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider, Provider<GetValviLiaAppearanceUseCase> appearanceUseCaseProvider) {
        this.detailUseCaseProvider = detailUseCaseProvider;
        this.favoriteUseCaseProvider = favoriteUseCaseProvider;
        this.appearanceUseCaseProvider = appearanceUseCaseProvider;
    }

    public YLValviLiaDetailViewModel get(Uri uri, String str, DetailViewAppearance detailViewAppearance, YLValviLiaDetailViewModel.Callback callback) {
        // Each call asks all three providers again, so whether use cases are shared between
        // ViewModels depends on the providers' scoping; runtime values come first, matching
        // newInstance's parameter list.
        return newInstance(uri, str, detailViewAppearance, callback, this.detailUseCaseProvider.get(), this.favoriteUseCaseProvider.get(), this.appearanceUseCaseProvider.get());
    }

    public static YLValviLiaDetailViewModel_Factory create(Provider<YLValviLiaDetailUseCase> detailUseCaseProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider, Provider<GetValviLiaAppearanceUseCase> appearanceUseCaseProvider) {
        return new YLValviLiaDetailViewModel_Factory(detailUseCaseProvider, favoriteUseCaseProvider, appearanceUseCaseProvider);
    }

    public static YLValviLiaDetailViewModel newInstance(Uri uri, String str, DetailViewAppearance detailViewAppearance, YLValviLiaDetailViewModel.Callback callback, YLValviLiaDetailUseCase detailUseCase, FavoriteUseCase favoriteUseCase, GetValviLiaAppearanceUseCase getValviLiaAppearanceUseCase) {
        return new YLValviLiaDetailViewModel(uri, str, detailViewAppearance, callback, detailUseCase, favoriteUseCase, getValviLiaAppearanceUseCase);
    }
}
