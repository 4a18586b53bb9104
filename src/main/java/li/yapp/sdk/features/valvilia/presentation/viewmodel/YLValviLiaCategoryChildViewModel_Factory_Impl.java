/*
 * Adapts the delegate factory to the YLValviLiaCategoryChildViewModel.Factory interface: create
 * forwards all four runtime arguments unchanged to delegateFactory.get, which adds the
 * Application.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;

public final class YLValviLiaCategoryChildViewModel_Factory_Impl implements YLValviLiaCategoryChildViewModel.Factory {
    public final YLValviLiaCategoryChildViewModel_Factory delegateFactory;

    public YLValviLiaCategoryChildViewModel_Factory_Impl(YLValviLiaCategoryChildViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public YLValviLiaCategoryChildViewModel create(String str, QueryParamInfo.SingleSelectionParam singleSelectionParam, int i, YLValviLiaCategoryChildViewModel.Callback callback) {
        return this.delegateFactory.get(str, singleSelectionParam, i, callback);
    }

    public static Provider<YLValviLiaCategoryChildViewModel.Factory> create(YLValviLiaCategoryChildViewModel_Factory delegateFactory) {
        // The static create wraps one new Impl in Dagger's InstanceFactory, giving a Provider that
        // returns that same Impl on every get rather than building a new one.
        return InstanceFactory.create(new YLValviLiaCategoryChildViewModel_Factory_Impl(delegateFactory));
    }
}
