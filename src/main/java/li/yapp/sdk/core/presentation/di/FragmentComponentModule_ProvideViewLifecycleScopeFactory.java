/*
 * Dagger provider of a LifecycleCoroutineScope tied to the Fragment's view: each get() fetches the
 * Fragment from the injected provider and delegates to
 * FragmentComponentModule.INSTANCE.provideViewLifecycleScope.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideViewLifecycleScopeFactory implements Provider<LifecycleCoroutineScope> {
    public final Provider<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideViewLifecycleScopeFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideViewLifecycleScopeFactory create(Provider<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideViewLifecycleScopeFactory(fragmentProvider);
    }

    /**
     * Static form that takes a Fragment directly; a null scope from the module throws here, so
     * callers always get a scope or an exception.
     */
    public static LifecycleCoroutineScope provideViewLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope provideViewLifecycleScope = FragmentComponentModule.INSTANCE.provideViewLifecycleScope(fragment);
        // null check on the provided value
        Preconditions.checkNotNullFromProvides(provideViewLifecycleScope);
        return provideViewLifecycleScope;
    }

    @Override // javax.inject.Provider
    public LifecycleCoroutineScope get() {
        // No value is kept between calls; each get() reads the Fragment and asks the module again.
        return provideViewLifecycleScope(this.fragmentProvider.get());
    }
}
