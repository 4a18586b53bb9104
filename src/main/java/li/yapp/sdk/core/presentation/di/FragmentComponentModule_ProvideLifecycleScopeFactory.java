/*
 * Dagger provider of a LifecycleCoroutineScope bound to a Fragment: each get() asks the Fragment
 * provider for the current instance and hands it to
 * FragmentComponentModule.INSTANCE.provideLifecycleScope.
 */
package li.yapp.sdk.core.presentation.di;

import dagger.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import javax.inject.Provider;

public final class FragmentComponentModule_ProvideLifecycleScopeFactory implements Provider<LifecycleCoroutineScope> {
    public final Provider<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideLifecycleScopeFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideLifecycleScopeFactory create(Provider<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideLifecycleScopeFactory(fragmentProvider);
    }

    /**
     * Static form that needs no factory instance; a null scope from the module fails here with an
     * exception instead of reaching the caller.
     */
    public static LifecycleCoroutineScope provideLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope provideLifecycleScope = FragmentComponentModule.INSTANCE.provideLifecycleScope(fragment);
        // null check on the provided value
        Preconditions.checkNotNullFromProvides(provideLifecycleScope);
        return provideLifecycleScope;
    }

    @Override // javax.inject.Provider
    public LifecycleCoroutineScope get() {
        // No caching: each call reads the Fragment and asks the module again.
        return provideLifecycleScope(this.fragmentProvider.get());
    }
}
