/*
 * KeyModule returns the fully qualified name of YLValviLiaFreeWordSearchViewModel as a string key;
 * BindsModule declares an abstract method exposing that ViewModel as a plain androidx ViewModel.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLValviLiaFreeWordSearchViewModel_HiltModules {

    public static final class KeyModule {
        public static String provide() {
            String provide = "li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel";
            return provide;
        }
    }

    public static abstract class BindsModule {
        public abstract ViewModel binds(YLValviLiaFreeWordSearchViewModel viewModel);
    }
}
