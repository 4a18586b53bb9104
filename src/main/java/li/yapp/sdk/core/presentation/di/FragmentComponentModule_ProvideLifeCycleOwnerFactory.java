/*
 * Dagger provider of a LifecycleOwner for a Fragment: get() takes the current Fragment from the
 * injected provider and passes it to the module singleton
 * FragmentComponentModule.INSTANCE.provideLifeCycleOwner.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideLifeCycleOwnerFactory implements Provider<LifecycleOwner> {
    public final Provider<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideLifeCycleOwnerFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideLifeCycleOwnerFactory create(Provider<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideLifeCycleOwnerFactory(fragmentProvider);
    }

    /**
     * Static form that takes the Fragment directly; if the module returns null,
     * checkNotNullFromProvides throws, so callers never receive a null owner.
     */
    public static LifecycleOwner provideLifeCycleOwner(Fragment fragment) {
        LifecycleOwner provideLifeCycleOwner = FragmentComponentModule.INSTANCE.provideLifeCycleOwner(fragment);
        // null check on the provided value
        Preconditions.checkNotNullFromProvides(provideLifeCycleOwner);
        return provideLifeCycleOwner;
    }

    @Override // javax.inject.Provider
    public LifecycleOwner get() {
        // Nothing is cached, so every call reads the Fragment again.
        return provideLifeCycleOwner(this.fragmentProvider.get());
    }
}
