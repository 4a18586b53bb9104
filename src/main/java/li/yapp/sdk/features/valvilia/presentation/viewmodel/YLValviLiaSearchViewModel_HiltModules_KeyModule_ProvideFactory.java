package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import androidx.activity.r_2;

import ei.Provider;

/**
 * Provides the search view model's key as a singleton factory.
 */
public final class YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {

    public static final class InstanceHolder {
        public static final YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static YLValviLiaSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = YLValviLiaSearchViewModel_HiltModules.KeyModule.provide();
        // Checks the key that KeyModule returned before it is handed out.
        r_2.l(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }
}
