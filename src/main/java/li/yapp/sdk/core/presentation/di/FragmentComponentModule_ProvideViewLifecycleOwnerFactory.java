/*
 * Dagger provider of the Fragment's view LifecycleOwner: get() reads the Fragment from the
 * injected provider and passes it to FragmentComponentModule.INSTANCE.provideViewLifecycleOwner.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideViewLifecycleOwnerFactory implements Provider<LifecycleOwner> {
    public final Provider<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideViewLifecycleOwnerFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideViewLifecycleOwnerFactory create(Provider<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideViewLifecycleOwnerFactory(fragmentProvider);
    }

    /**
     * Static form that takes the Fragment directly; checkNotNullFromProvides throws if the module
     * yields null, so the result is never null.
     */
    public static LifecycleOwner provideViewLifecycleOwner(Fragment fragment) {
        LifecycleOwner provideViewLifecycleOwner = FragmentComponentModule.INSTANCE.provideViewLifecycleOwner(fragment);
        // null check on the provided value
        Preconditions.checkNotNullFromProvides(provideViewLifecycleOwner);
        return provideViewLifecycleOwner;
    }

    @Override // javax.inject.Provider
    public LifecycleOwner get() {
        // Every call reads the current Fragment again; nothing is stored between calls.
        return provideViewLifecycleOwner(this.fragmentProvider.get());
    }
}
