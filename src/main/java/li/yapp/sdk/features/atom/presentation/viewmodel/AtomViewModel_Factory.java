/*
 * Builds AtomViewModel instances that need a page ID known only at call time, combining it with
 * dependencies pulled from six Providers. The static create wires the providers into a factory.
 * get(pageId) fetches one value from each provider and hands them, with the ID, to newInstance,
 * which calls the AtomViewModel constructor. AtomViewModel_Factory_Impl wraps this class to expose
 * it as AtomViewModel.Factory.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.presentation.LocationManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.features.atom.domain.entity.AtomObject;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper;

public final class AtomViewModel_Factory {

    public final Provider<BaseApplication> applicationProvider;

    public final Provider<Router> routerProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public final Provider<FetchPageUseCase> fetchPageUseCaseProvider;

    /**
     * Yields a map from each AtomObject subclass to a provider of the mapper for that type. The
     * whole map is fetched once per get call and passed on as is, with the mappers inside still
     * unresolved providers.
     */
    public final Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> viewBlueprintMapperProviders;

    /**
     * Supplies a LocationManager.Factory rather than a LocationManager, so the view model receives
     * a factory.
     */
    public final Provider<LocationManager.Factory> locationManagerFactoryProvider;

    public AtomViewModel_Factory(Provider<BaseApplication> applicationProvider,
            Provider<Router> routerProvider, Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<FetchPageUseCase> fetchPageUseCaseProvider,
            Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> viewBlueprintMapperProviders,
            Provider<LocationManager.Factory> locationManagerFactoryProvider) {
        this.applicationProvider = applicationProvider;
        this.routerProvider = routerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.fetchPageUseCaseProvider = fetchPageUseCaseProvider;
        this.viewBlueprintMapperProviders = viewBlueprintMapperProviders;
        this.locationManagerFactoryProvider = locationManagerFactoryProvider;
    }

    /**
     * Calls get() on every provider on each call, so the view model receives whatever each
     * provider returns at that moment. Whether those values are shared or new instances depends on
     * how the providers are bound. pageId is passed through unchecked, so a null ID reaches the
     * constructor.
     */
    public AtomViewModel get(String pageId) {
        return newInstance(pageId, applicationProvider.get(), routerProvider.get(), analyticsManagerProvider.get(), fetchPageUseCaseProvider.get(), viewBlueprintMapperProviders.get(), locationManagerFactoryProvider.get());
    }

    public static AtomViewModel_Factory create(
            Provider<BaseApplication> applicationProvider,
            Provider<Router> routerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<FetchPageUseCase> fetchPageUseCaseProvider,
            Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> viewBlueprintMapperProviders,
            Provider<LocationManager.Factory> locationManagerFactoryProvider) {
        // Only stores the providers; nothing is fetched from them until get is called.
        return new AtomViewModel_Factory(applicationProvider, routerProvider, analyticsManagerProvider, fetchPageUseCaseProvider, viewBlueprintMapperProviders, locationManagerFactoryProvider);
    }

    public static AtomViewModel newInstance(String pageId, BaseApplication application,
            Router router, AnalyticsManager analyticsManager, FetchPageUseCase fetchPageUseCase,
            Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>> viewBlueprintMapperProviders,
            LocationManager.Factory locationManagerFactory) {
        // The argument order matches the AtomViewModel constructor: the page ID first, then the
        // six dependencies.
        return new AtomViewModel(pageId, application, router, analyticsManager, fetchPageUseCase, viewBlueprintMapperProviders, locationManagerFactory);
    }
}
