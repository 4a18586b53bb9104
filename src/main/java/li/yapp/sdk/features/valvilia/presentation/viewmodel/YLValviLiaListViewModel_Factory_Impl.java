/*
 * Implements YLValviLiaListViewModel.Factory: create forwards the Uri, string and callback to
 * delegateFactory.get, which supplies the use cases.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.net.Uri;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class YLValviLiaListViewModel_Factory_Impl implements YLValviLiaListViewModel.Factory {
    public final YLValviLiaListViewModel_Factory delegateFactory;

    public YLValviLiaListViewModel_Factory_Impl(YLValviLiaListViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public YLValviLiaListViewModel create(Uri uri, String str, YLValviLiaListViewModel.Callback callback) {
        return this.delegateFactory.get(uri, str, callback);
    }

    public static Provider<YLValviLiaListViewModel.Factory> create(YLValviLiaListViewModel_Factory delegateFactory) {
        // Returns a Provider fixed to one new Impl through InstanceFactory, so repeated gets yield
        // the same factory object.
        return InstanceFactory.create(new YLValviLiaListViewModel_Factory_Impl(delegateFactory));
    }
}
