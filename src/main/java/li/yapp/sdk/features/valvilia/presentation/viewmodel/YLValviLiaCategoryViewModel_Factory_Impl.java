/*
 * Exposes the delegate factory as YLValviLiaCategoryViewModel.Factory: create passes the callback
 * through to delegateFactory.get.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class YLValviLiaCategoryViewModel_Factory_Impl implements YLValviLiaCategoryViewModel.Factory {
    public final YLValviLiaCategoryViewModel_Factory delegateFactory;

    public YLValviLiaCategoryViewModel_Factory_Impl(YLValviLiaCategoryViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public YLValviLiaCategoryViewModel create(YLValviLiaCategoryViewModel.Callback callback) {
        return this.delegateFactory.get(callback);
    }

    public static Provider<YLValviLiaCategoryViewModel.Factory> create(YLValviLiaCategoryViewModel_Factory delegateFactory) {
        // Wraps a single Impl in InstanceFactory, so the returned Provider hands out that one
        // object each time; the instance create method and this static create differ only by
        // parameter type.
        return InstanceFactory.create(new YLValviLiaCategoryViewModel_Factory_Impl(delegateFactory));
    }
}
