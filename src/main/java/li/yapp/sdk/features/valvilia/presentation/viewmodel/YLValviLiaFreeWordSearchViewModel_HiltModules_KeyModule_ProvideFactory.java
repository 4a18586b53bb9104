/*
 * Supplies the ViewModel key string by delegating to KeyModule.provide and rejecting a null result
 * with checkNotNullFromProvides. create returns one shared instance, held in a nested class that
 * is initialized on first use; get simply forwards to the static provide.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {

    public static final class InstanceHolder {
        public static final YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static YLValviLiaFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = YLValviLiaFreeWordSearchViewModel_HiltModules.KeyModule.provide();
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }
}
