/*
 * Holds two Hilt module pieces for YLAuthViewModel: KeyModule supplies a string key for the view
 * model, and BindsModule exposes a YLAuthViewModel as a ViewModel.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLAuthViewModel_HiltModules {

    public static final class KeyModule {

        public static String provide() {
            // The key is the view model's fully qualified class name, written as a literal.
            return "li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel";
        }
    }

    public abstract static class BindsModule {

        public abstract ViewModel binds(YLAuthViewModel viewModel);
    }
}
