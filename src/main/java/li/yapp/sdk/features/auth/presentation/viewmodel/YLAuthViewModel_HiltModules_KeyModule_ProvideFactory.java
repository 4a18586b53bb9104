/*
 * Provides the YLAuthViewModel key string for Dagger by delegating to KeyModule.provide(). The
 * single factory instance comes from InstanceHolder.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static YLAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Java initializes InstanceHolder only on first use, so the shared factory is created on
        // the first create() call and reused afterwards.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = YLAuthViewModel_HiltModules.KeyModule.provide();
        // Fails if KeyModule returns null, so callers never receive a null key.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        public static final YLAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLAuthViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
