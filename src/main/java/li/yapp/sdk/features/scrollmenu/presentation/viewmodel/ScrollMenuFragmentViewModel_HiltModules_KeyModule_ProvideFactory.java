package li.yapp.sdk.features.scrollmenu.presentation.viewmodel;

import androidx.activity.r_2;

import ei.a_2;

/**
 * Stateless, so one shared instance held lazily serves every caller.
 */
public final class ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {

    public static final class InstanceHolder {
        public static final ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static ScrollMenuFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = ScrollMenuFragmentViewModel_HiltModules.KeyModule.provide();
        // The key is checked before it is returned.
        r_2.l(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }
}
