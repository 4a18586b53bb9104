/*
 * Exposes the ScrollMenuFragmentViewModel key string from KeyModule.provide as a provider. The
 * factory holds no state, so create() hands back one shared instance kept in InstanceHolder.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        /**
         * The nested holder delays building the single instance until create() first touches it.
         * JVM class initialization ensures only one instance is made.
         */
        public static final ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = ScrollMenuFragmentViewModel_HiltModules.KeyModule.provide();
        // Throws if the module returns null, rather than passing null on to whatever requested the
        // key.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
