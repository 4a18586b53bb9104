/*
 * Builds YLPointCardViewModel instances that mix injected and runtime inputs. Application,
 * repository and CookieManager come from providers, while tabBarPageUrl and tab are passed in per
 * call. get resolves the providers and forwards everything to newInstance, which calls the
 * constructor.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel;

import android.app.Application;
import android.webkit.CookieManager;

import javax.inject.Provider;

import li.yapp.sdk.features.point2.data.YLPointCardRepository;

public final class YLPointCardViewModel_Factory {
    public final Provider<Application> applicationProvider;

    public final Provider<YLPointCardRepository> repositoryProvider;

    public final Provider<CookieManager> cookieManagerProvider;

    public YLPointCardViewModel_Factory(Provider<Application> applicationProvider,
        Provider<YLPointCardRepository> repositoryProvider,
        Provider<CookieManager> cookieManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.cookieManagerProvider = cookieManagerProvider;
    }

    public static YLPointCardViewModel_Factory create(Provider<Application> applicationProvider,
        Provider<YLPointCardRepository> repositoryProvider,
        Provider<CookieManager> cookieManagerProvider) {
        return new YLPointCardViewModel_Factory(applicationProvider, repositoryProvider, cookieManagerProvider);
    }

    /**
     * Arguments go to the constructor in this order: application, repository, cookie manager, URL,
     * tab flag.
     */
    public static YLPointCardViewModel newInstance(Application application,
        YLPointCardRepository repository, CookieManager cookieManager, String tabBarPageUrl,
        boolean tab) {
        return new YLPointCardViewModel(application, repository, cookieManager, tabBarPageUrl, tab);
    }

    /**
     * Each call resolves all three providers again and returns a new ViewModel; for example get
     * with a URL and true yields a fresh instance built with that URL and tab set to true.
     */
    public YLPointCardViewModel get(String tabBarPageUrl, boolean tab) {
        return newInstance(applicationProvider.get(), repositoryProvider.get(), cookieManagerProvider.get(), tabBarPageUrl, tab);
    }
}
