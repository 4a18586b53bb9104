package li.yapp.sdk.core.presentation.di;

import androidx.activity.r_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;

import inject.Provider;

/**
 * Supplies the coroutine scope of the fragment's view lifecycle, which is separate from the
 * fragment's own scope.
 */
public final class FragmentComponentModule_ProvideViewLifecycleScopeFactory implements Provider<LifecycleCoroutineScope> {
    public final Provider<Fragment> fragmentProvider;

    public FragmentComponentModule_ProvideViewLifecycleScopeFactory(Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static FragmentComponentModule_ProvideViewLifecycleScopeFactory create(Provider<Fragment> fragmentProvider) {
        return new FragmentComponentModule_ProvideViewLifecycleScopeFactory(fragmentProvider);
    }

    /**
     * Used by get and callable directly, so both paths share the same non-null check on the
     * module's result.
     */
    public static LifecycleCoroutineScope provideViewLifecycleScope(Fragment fragment) {
        LifecycleCoroutineScope provideViewLifecycleScope = FragmentComponentModule.INSTANCE.provideViewLifecycleScope(fragment);
        // null check on the provided value
        r_2.l(provideViewLifecycleScope);
        return provideViewLifecycleScope;
    }

    @Override // inject.Provider
    public LifecycleCoroutineScope get() {
        // A new lookup on every call, so the scope returned belongs to the view the fragment has
        // at that moment.
        return provideViewLifecycleScope(this.fragmentProvider.get());
    }
}
