/*
 * Implements YLValviLiaDetailViewModel.Factory by handing the Uri, string, appearance and callback
 * unchanged to the delegate factory's get, which adds the three use cases.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.net.Uri;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;

public final class YLValviLiaDetailViewModel_Factory_Impl implements YLValviLiaDetailViewModel.Factory {
    public final YLValviLiaDetailViewModel_Factory delegateFactory;

    public YLValviLiaDetailViewModel_Factory_Impl(YLValviLiaDetailViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public YLValviLiaDetailViewModel create(Uri uri, String str, DetailViewAppearance detailViewAppearance, YLValviLiaDetailViewModel.Callback callback) {
        return this.delegateFactory.get(uri, str, detailViewAppearance, callback);
    }

    public static Provider<YLValviLiaDetailViewModel.Factory> create(YLValviLiaDetailViewModel_Factory delegateFactory) {
        // Produces a Provider over one fixed Impl via InstanceFactory, so every lookup of the
        // Factory returns the same wrapper around the same delegate.
        return InstanceFactory.create(new YLValviLiaDetailViewModel_Factory_Impl(delegateFactory));
    }
}
