/*
 * Builds YLValviLiaCategoryChildViewModel instances by pairing an Application from the injected
 * provider with four caller-supplied values: a string, a single-selection parameter, an int and a
 * callback.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;

public final class YLValviLiaCategoryChildViewModel_Factory {
    public final Provider<Application> applicationProvider;

    public YLValviLiaCategoryChildViewModel_Factory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    public YLValviLiaCategoryChildViewModel get(String str, QueryParamInfo.SingleSelectionParam singleSelectionParam, int i, YLValviLiaCategoryChildViewModel.Callback callback) {
        // The provider is queried on every call, so whether ViewModels share one Application
        // object depends on the provider, not on this factory.
        return newInstance(this.applicationProvider.get(), str, singleSelectionParam, i, callback);
    }

    public static YLValviLiaCategoryChildViewModel_Factory create(Provider<Application> provider) {
        return new YLValviLiaCategoryChildViewModel_Factory(provider);
    }

    /**
     * Static path that skips the provider; arguments pass straight to the constructor in the same
     * order.
     */
    public static YLValviLiaCategoryChildViewModel newInstance(Application application, String str, QueryParamInfo.SingleSelectionParam singleSelectionParam, int i, YLValviLiaCategoryChildViewModel.Callback callback) {
        return new YLValviLiaCategoryChildViewModel(application, str, singleSelectionParam, i, callback);
    }
}
