/*
 * Gives Hilt a map from view model class names to providers, and builds each view model on demand.
 * The constructor creates nineteen SwitchingProvider instances, each tagged with an id from 0 to
 * 18. getHiltViewModelMap files them under fully qualified class names. When a provider's get() is
 * called, it switches on its id and assembles that view model from singletons on the AppComponent,
 * or from repositories and use cases it builds on the spot. The assisted map stays empty.
 */
package app.di.component;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.di.ApplicationModule_AccountManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;
import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponRepository;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel;
import li.yapp.sdk.features.form2.data.Form2Repository;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel;
import li.yapp.sdk.features.legal.data.LegalRepository;
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase;
import li.yapp.sdk.features.legal.presentation.LegalViewModel;
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository;
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel;
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource;
import li.yapp.sdk.features.shop.data.YLShopRepository;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.internal.MapBuilder;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

/**
 * Overrides the two map methods of InjectedMiscBase; an instance holds one provider per view model
 * and the component they all draw from.
 */
public final class ViewModelFactoryMap extends InjectedMiscBase {

    /**
     * Raw-typed, so each can go into the map as a Provider<ViewModel>; the id a provider was built
     * with, not its field name, decides which view model its get() returns.
     */
    public SwitchingProvider favoriteViewModelProvider;
    public SwitchingProvider form2ViewModelProvider;
    public SwitchingProvider legalViewModelProvider;
    public SwitchingProvider scrollMenuFragmentViewModelProvider;
    public SwitchingProvider welcomeActivityViewModelProvider;
    public SwitchingProvider authViewModelProvider;
    public SwitchingProvider barcodeReaderHistoryViewModelProvider;
    public SwitchingProvider bookReaderViewModelProvider;
    public SwitchingProvider bookViewModelProvider;
    public SwitchingProvider couponDetailViewModelProvider;
    public SwitchingProvider couponViewModelProvider;
    public SwitchingProvider valviLiaFreeWordSearchViewModelProvider;
    public SwitchingProvider valviLiaSearchViewModelProvider;
    public SwitchingProvider mainViewModelProvider;
    public SwitchingProvider musicViewModelProvider;
    public SwitchingProvider notificationViewModelProvider;
    public SwitchingProvider pdfReaderViewModelProvider;
    public SwitchingProvider prSearchViewModelProvider;
    public SwitchingProvider shopViewModelProvider;
    /**
     * The AppComponent also handed to every SwitchingProvider; providers reach it both directly
     * and through owner.component.
     */
    public final AppComponent component;

    /**
     * Only appComponent is stored. The ids given here must match the case labels in
     * SwitchingProvider.get(); if a number is shuffled, a map key hands out an instance of another
     * class.
     */
    public ViewModelFactoryMap(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.component = appComponent;
        // Ids run 0 to 18 in the same order as the fields and map entries. For example, id 13
        // becomes mainViewModelProvider, whose get() reaches case 13 and returns a new
        // YLMainViewModel.
        this.favoriteViewModelProvider = new SwitchingProvider(appComponent, this, 0);
        this.form2ViewModelProvider = new SwitchingProvider(appComponent, this, 1);
        this.legalViewModelProvider = new SwitchingProvider(appComponent, this, 2);
        this.scrollMenuFragmentViewModelProvider = new SwitchingProvider(appComponent, this, 3);
        this.welcomeActivityViewModelProvider = new SwitchingProvider(appComponent, this, 4);
        this.authViewModelProvider = new SwitchingProvider(appComponent, this, 5);
        this.barcodeReaderHistoryViewModelProvider = new SwitchingProvider(appComponent, this, 6);
        this.bookReaderViewModelProvider = new SwitchingProvider(appComponent, this, 7);
        this.bookViewModelProvider = new SwitchingProvider(appComponent, this, 8);
        this.couponDetailViewModelProvider = new SwitchingProvider(appComponent, this, 9);
        this.couponViewModelProvider = new SwitchingProvider(appComponent, this, 10);
        this.valviLiaFreeWordSearchViewModelProvider = new SwitchingProvider(appComponent, this, 11);
        this.valviLiaSearchViewModelProvider = new SwitchingProvider(appComponent, this, 12);
        this.mainViewModelProvider = new SwitchingProvider(appComponent, this, 13);
        this.musicViewModelProvider = new SwitchingProvider(appComponent, this, 14);
        this.notificationViewModelProvider = new SwitchingProvider(appComponent, this, 15);
        this.pdfReaderViewModelProvider = new SwitchingProvider(appComponent, this, 16);
        this.prSearchViewModelProvider = new SwitchingProvider(appComponent, this, 17);
        this.shopViewModelProvider = new SwitchingProvider(appComponent, this, 18);
    }

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new map is built on every call, sized for its 19 entries; the values are the same
        // provider objects each time, so the map itself holds no view model instances.
        MapBuilder<String, Provider<ViewModel>> newBuilder = MapBuilder.newMapBuilder(19);
        // Keys are the view models' fully qualified class names; a lookup finds a provider only
        // when its name matches a key character for character.
        newBuilder.put("li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel", this.favoriteViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel", this.form2ViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.legal.presentation.LegalViewModel", this.legalViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel", this.scrollMenuFragmentViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel", this.welcomeActivityViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel", this.authViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel", this.barcodeReaderHistoryViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookReaderViewModel", this.bookReaderViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel", this.bookViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel", this.couponDetailViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel", this.couponViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel", this.valviLiaFreeWordSearchViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel", this.valviLiaSearchViewModelProvider);
        newBuilder.put("li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel", this.mainViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel", this.musicViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel", this.notificationViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel", this.pdfReaderViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel", this.prSearchViewModelProvider);
        newBuilder.put("li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel", this.shopViewModelProvider);
        // MapBuilder.build wraps the entries in an unmodifiable map, so callers cannot add
        // providers to it.
        return newBuilder.build();
    }

    /**
     * No view model here is created with assisted injection.
     */
    @Override
    public final Map<String, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    /**
     * Provider whose behaviour is chosen by providerId rather than by subclass. Every get()
     * constructs a fresh view model, so two calls on one provider return two distinct instances.
     * The (T) casts are unchecked, so nothing compares the type parameter with the case taken.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        /**
         * Source of the singleton providers and the application context read in get(). When built
         * by ViewModelFactoryMap's constructor, it is the same object as owner.component.
         */
        public final AppComponent componentImpl;

        /**
         * Used only to reach owner.component, so for providers created by ViewModelFactoryMap it
         * leads to the same component as componentImpl.
         */
        public final ViewModelFactoryMap owner;
        /**
         * Selects the case in get(); a value outside 0 to 18 fails only when get() is called, not
         * at construction.
         */
        public final int providerId;

        public SwitchingProvider(AppComponent appComponent, ViewModelFactoryMap viewModelFactoryMap, int i) {
            this.componentImpl = appComponent;
            this.owner = viewModelFactoryMap;
            this.providerId = i;
        }

        @Override
        public final T get() {
            int i = this.providerId;
            // Each case passes arguments in the order its constructor expects. Values from .get()
            // on component providers are whatever those providers return, while objects created
            // with new here are rebuilt on every call.
            switch (i) {
                case 0:
                    return (T) new FavoriteViewModel(this.componentImpl.applicationDesignSettingsUseCase.get(), this.componentImpl.favoriteUseCase.get());
                case 1: {
                    // Id 1 has the longest chain: the application, three validators, a
                    // Form2Repository built from the service and layout mapper, and an
                    // autocomplete repository that needs a context and an AccountManager.
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.componentContext);
                    InputTextComponentValidator textValidator = this.componentImpl.inputTextComponentValidator.get();
                    InputSelectComponentValidator selectValidator = this.componentImpl.inputSelectComponentValidator.get();
                    InputDateComponentValidator dateValidator = this.componentImpl.inputDateComponentValidator.get();
                    // A new Form2Repository is built per call rather than taken from the
                    // component, so separate Form2ViewModel instances do not share one.
                    Form2Repository form2Repository = new Form2Repository(this.owner.component.service(), this.owner.component.fromLayoutInfoMapper.get());
                    // The provided application context must not be null.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.owner.component.componentContext);
                    Preconditions.checkNotNullFromProvides(context);
                    // The context is fetched a second time for the AccountManager factory and
                    // checked the same way; both calls read the same componentContext.
                    Context accountContext = ApplicationContextModule_ProvideContextFactory.provideContext(this.owner.component.componentContext);
                    Preconditions.checkNotNullFromProvides(accountContext);
                    AccountManager accountManager = ApplicationModule_AccountManagerFactory.accountManager(this.owner.component.applicationModule, accountContext);
                    // The repository gets the first context and an AccountManager built from the
                    // second.
                    WebFormAutoCompleteRepository autoCompleteRepository = new WebFormAutoCompleteRepository(context, accountManager);
                    // Argument order follows the constructor: application, the text, select and
                    // date validators, both repositories, the location repository, the component's
                    // default manager, then the cookie manager from the application module.
                    return (T) new Form2ViewModel(application, textValidator, selectValidator, dateValidator, form2Repository, autoCompleteRepository, this.componentImpl.locationRepository.get(), AppComponent.provideDefaultManager(this.componentImpl), ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(this.componentImpl.applicationModule));
                }
                case 2:
                    // Id 2 builds the whole legal chain fresh: a repository over the component's
                    // service, wrapped in a use case, wrapped in the view model.
                    return (T) new LegalViewModel(new LegalUseCase(new LegalRepository(this.owner.component.service())));
                case 3:
                    // Id 3 also builds a new use case and repository on each call, but takes the
                    // remote data source and mapper from the component's providers.
                    return (T) new ScrollMenuFragmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.componentContext), new GetScrollMenuDataUseCase(new ScrollMenuDataRepository(this.owner.component.scrollMenuRemoteDataSource.get(), this.owner.component.scrollMenuDataMapper.get())));
                case 4:
                    return (T) new WelcomeActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.componentContext), this.componentImpl.welcomeUseCase.get());
                case 5: {
                    // Reading the companion makes sure the class is initialized first.
                    Object companion = YLAuthViewModel.Companion;
                    return (T) new YLAuthViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.componentContext), this.componentImpl.authRepository.get());
                }
                case 6:
                    return (T) new YLBarcodeReaderHistoryViewModel(this.componentImpl.barcodeReaderHistoryUseCase.get());
                case 7: {
                    // Ids 7, 11 and 12 read their view model's companion before construction in
                    // the same way as id 5; ids 9 and 10 read their use case's companion instead.
                    Object companion = YLBookReaderViewModel.Companion;
                    return (T) new YLBookReaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.componentContext), this.componentImpl.bookReaderUseCase.get());
                }
                case 8:
                    return (T) new YLBookViewModel(this.componentImpl.bookUseCase.get());
                case 9: {
                    // Id 9 asks for the Application twice, once through componentImpl and once
                    // through owner.component; both read the same componentContext, so the view
                    // model and its use case get their application from the same source.
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.componentContext);
                    Object companion = YLCouponDetailUseCase.Companion;
                    // The detail use case gets a fresh repository that pairs a new remote data
                    // source over the service with the component's coupon manager.
                    YLCouponDetailUseCase couponDetailUseCase = new YLCouponDetailUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.owner.component.componentContext), new YLCouponDetailRepository(new YLCouponDetailRemoteDataSource(this.owner.component.service()), this.owner.component.couponManager.get()));
                    // Besides its use case, the detail view model takes the favorite use case, a
                    // review use case from AppComponent.createReviewUseCase, and the router.
                    return (T) new YLCouponDetailViewModel(application, couponDetailUseCase, this.componentImpl.favoriteUseCase.get(), AppComponent.createReviewUseCase(this.componentImpl), this.componentImpl.router.get());
                }
                case 10: {
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.componentContext);
                    Object companion = YLCouponUseCase.Companion;
                    // Id 10 mirrors id 9 with the list use case and repository, and passes the
                    // design-settings use case where id 9 passes the review use case and router.
                    YLCouponUseCase couponUseCase = new YLCouponUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.owner.component.componentContext), new YLCouponRepository(new YLCouponRemoteDataSource(this.owner.component.service()), this.owner.component.couponManager.get()));
                    return (T) new YLCouponViewModel(application, couponUseCase, this.componentImpl.favoriteUseCase.get(), this.componentImpl.applicationDesignSettingsUseCase.get());
                }
                case 11: {
                    Object companion = YLValviLiaFreeWordSearchViewModel.Companion;
                    // Id 11 takes Resources from AppComponent.provideResources instead of an
                    // Application.
                    return (T) new YLValviLiaFreeWordSearchViewModel(AppComponent.provideResources(this.componentImpl), this.componentImpl.valviLiaFreeWordSearchRepository.get());
                }
                case 12: {
                    Object companion = YLValviLiaSearchViewModel.Companion;
                    return (T) new YLValviLiaSearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.componentContext), this.componentImpl.valviLiaSearchRepository.get());
                }
                case 13:
                    // Id 13 has no dependencies, so nothing on the component is touched.
                    return (T) new YLMainViewModel();
                case 14:
                    // Id 14 passes two application objects: the context-module Application goes to
                    // the view model and the one from provideBaseApplication goes to the music use
                    // case.
                    return (T) new YLMusicViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.componentContext), new YLMusicUseCase(AppComponent.provideBaseApplication(this.componentImpl), this.componentImpl.musicRepository.get()));
                case 15:
                    // The first dispatcher comes straight from the coroutine module factory, the
                    // second from the component's defaultDispatcher provider. The argument order must
                    // match the constructor.
                    return (T) new YLNotificationViewModel(this.componentImpl.notificationUseCase.get(), this.componentImpl.applicationDesignSettingsUseCase.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.componentContext), CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(this.componentImpl.coroutineModule), this.componentImpl.defaultDispatcher.get());
                case 16:
                    return (T) new YLPdfReaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.componentContext), this.componentImpl.pdfReaderUseCase.get());
                case 17:
                    // Id 17 is given the base application rather than the context-module
                    // Application.
                    return (T) new YLPrSearchViewModel(AppComponent.provideBaseApplication(this.componentImpl), this.componentImpl.prSearchUseCase.get());
                case 18:
                    // Id 18 builds the shop chain anew on each call: a remote data source over the
                    // service, a repository, then a use case with the base application. The view
                    // model also receives the favorite use case.
                    return (T) new YLShopViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.componentImpl.componentContext), new YLShopUseCase(AppComponent.provideBaseApplication(this.owner.component), new YLShopRepository(new YLShopRemoteDataSource(this.owner.component.service()))), this.componentImpl.favoriteUseCase.get());
                default:
                    // Any other id ends here with an AssertionError carrying that id, for example
                    // a provider constructed with 19.
                    throw new AssertionError(this.providerId);
            }
        }
    }
}
