/*
 * Adapts AtomViewModel_Factory to the AtomViewModel.Factory interface. Callers ask for a view
 * model by page ID, and the delegate supplies the rest.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AtomViewModel_Factory_Impl implements AtomViewModel.Factory {

    public final AtomViewModel_Factory delegateFactory;

    public AtomViewModel_Factory_Impl(AtomViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public AtomViewModel create(String pageId) {
        return delegateFactory.get(pageId);
    }

    public static Provider<AtomViewModel.Factory> create(AtomViewModel_Factory delegateFactory) {
        // InstanceFactory returns this one adapter from every get, so every injection shares a
        // single AtomViewModel.Factory.
        return InstanceFactory.create(new AtomViewModel_Factory_Impl(delegateFactory));
    }

}
